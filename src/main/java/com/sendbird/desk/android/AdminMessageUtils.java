/*
 * Reports whether a message is an a_2 whose x() value equals the Desk admin custom-type string;
 * any other message type gives false.
 */
package com.sendbird.desk.android;

import ui.a_2;
import ui.i_2;

class AdminMessageUtils {

    static boolean isAdminMessage(i_2 message) {
        return message instanceof a_2 && ((a_2) message).x().equals("SENDBIRD_DESK_ADMIN_MESSAGE_CUSTOM_TYPE");
    }
}
