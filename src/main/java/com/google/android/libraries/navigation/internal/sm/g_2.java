/*
 * Extends bb_2 with a method taking another bb_2 and a flag, returning boolean.
 */
package com.google.android.libraries.navigation.internal.sm;

import com.google.android.libraries.navigation.internal.rq.bb_2;

public interface g_2 extends bb_2 {
    boolean a(bb_2 other, boolean flag);
}
