/*
 * Layout identifiers, rising with name order from 2131558445 to 2131558872; these values differ
 * from the same-named ids in R$id.
 */
package com.telvinor.driver.chat;

public final class R$layout {
    public static final int conversation_other_message_bubble_layout = 2131558445;
    public static final int no_connection_view = 2131558680;
    public static final int sb_view_dialog_list_item = 2131558735;
    public static final int sendbird_activity = 2131558850;
    public static final int something_went_wrong_view = 2131558861;
    public static final int view_highlight_message_me_holder = 2131558871;
    public static final int view_highlight_message_other_holder = 2131558872;
}
