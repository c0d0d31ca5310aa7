/*
 * Message type with no declared fields, methods or constructors.
 */
package com.google.android.libraries.navigation.internal.gp;

import com.google.android.libraries.navigation.internal.jn.Message;

public class TimerState implements Message {
}
