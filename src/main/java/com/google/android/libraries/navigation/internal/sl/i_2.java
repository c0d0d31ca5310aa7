/*
 * Mutable builder for eb_2.b_2 drawing configs that produces j_2 instances. Setters return this so
 * calls can chain. a() checks that all three properties were set before building. The two
 * primitive properties are tracked as bits in d, because their default values cannot show absence.
 */
package com.google.android.libraries.navigation.internal.sl;

final class i_2 extends ep {
    private com.google.android.libraries.navigation.internal.tr.c_2 a;
    private int c;
    private boolean b;
    // Bit 1 marks isDarkModeEnabled as set, bit 2 marks epoch as set.
    private byte d;

    i_2() {
    }

    i_2(eb_2.b_2 drawingConfig) {
        this.a = drawingConfig.c();
        this.b = drawingConfig.d();
        this.c = drawingConfig.a();
        // 3 sets both bits, because a copied config already carries every property.
        this.d = (byte) 3;
    }

    @Override
    public final ep a(com.google.android.libraries.navigation.internal.tr.c_2 drawMode) {
        if (drawMode != null) {
            this.a = drawMode;
            return this;
        }
        // A null draw mode is rejected when it is set, not at build time.
        throw new NullPointerException("Null drawMode");
    }

    @Override
    public final ep a(int epoch) {
        this.c = epoch;
        this.d = (byte) (this.d | 2);
        return this;
    }

    @Override
    public final ep a(boolean darkModeEnabled) {
        this.b = darkModeEnabled;
        this.d = (byte) (this.d | 1);
        return this;
    }

    @Override
    public final eb_2.b_2 a() {
        com.google.android.libraries.navigation.internal.tr.c_2 drawMode;
        if (this.d == 3 && (drawMode = this.a) != null) {
            return new j_2(drawMode, this.b, this.c);
        }
        // Each missing property is named in the message. For example, a builder with only drawMode
        // set has d == 0 and fails with "Missing required properties: isDarkModeEnabled epoch".
        StringBuilder sb = new StringBuilder();
        if (this.a == null) {
            sb.append(" drawMode");
        }
        if ((this.d & 1) == 0) {
            sb.append(" isDarkModeEnabled");
        }
        if ((this.d & 2) == 0) {
            sb.append(" epoch");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
