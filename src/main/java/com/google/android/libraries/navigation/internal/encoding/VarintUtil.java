package com.google.android.libraries.navigation.internal.encoding;

import com.google.android.libraries.navigation.internal.numbers.Varints;

public final class VarintUtil {
    /**
     * Unsigned shifts treat a negative value as its unsigned bit pattern.
     */
    public static boolean reducesToTwo(int first, int value) {
        // Drops four bits at a time while 2 compares below the value.
        while (Varints.compare(2, value) < 0) {
            value >>>= 4;
        }
        return 2 == value;
    }
}
