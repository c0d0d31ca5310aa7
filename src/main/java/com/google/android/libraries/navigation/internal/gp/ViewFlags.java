/*
 * Final Message type with no fields or methods of its own.
 */
package com.google.android.libraries.navigation.internal.gp;

import com.google.android.libraries.navigation.internal.jn.Message;

public final class ViewFlags implements Message {
}
