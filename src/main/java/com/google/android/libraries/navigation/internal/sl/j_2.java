/*
 * Immutable value holding a draw mode, a dark-mode flag and an epoch. equals compares all three
 * through the other object's accessors, so it can equal any eb_2.b_2 implementation. b() returns
 * an i_2 builder prefilled with these values for making changed copies.
 */
package com.google.android.libraries.navigation.internal.sl;

final class j_2 extends eb_2.b_2 {
    private final int c;
    private final boolean b;
    private final com.google.android.libraries.navigation.internal.tr.c_2 a;

    /**
     * No null check is done here; i_2.a() ensures a non-null draw mode before calling this
     * constructor.
     */
    j_2(com.google.android.libraries.navigation.internal.tr.c_2 drawMode, boolean darkModeEnabled, int epoch) {
        this.a = drawMode;
        this.b = darkModeEnabled;
        this.c = epoch;
    }

    @Override
    final int a() {
        return this.c;
    }

    @Override
    final ep b() {
        return new i_2(this);
    }

    @Override
    final com.google.android.libraries.navigation.internal.tr.c_2 c() {
        return this.a;
    }

    @Override
    final boolean d() {
        return this.b;
    }

    @Override
    public final boolean equals(Object t) {
        if (t == this) {
            return true;
        }
        if (t instanceof eb_2.b_2) {
            eb_2.b_2 other = (eb_2.b_2) t;
            if (this.a.equals(other.c()) && this.b == other.d() && this.c == other.a()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int i = this.b ? 1231 : 1237;
        // Every field used by equals is mixed in, so equal configs get equal hashes. For example,
        // draw-mode hash h, dark mode off and epoch 5 give ((((h ^ 1000003) * 1000003) ^ 1237) *
        // 1000003) ^ 5, with int overflow wrapping.
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ i) * 1000003) ^ this.c;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.a);
        boolean darkModeEnabled = this.b;
        int epoch = this.c;
        // The added 71 only sets the builder's starting capacity for the fixed text and the two
        // primitives; output is the same without it.
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 71);
        stringBuilder.append("DrawingConfig{drawMode=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", isDarkModeEnabled=");
        stringBuilder.append(darkModeEnabled);
        stringBuilder.append(", epoch=");
        stringBuilder.append(epoch);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
