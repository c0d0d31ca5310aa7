/*
 * A Boolean binding true for an element when primary, through cb_2.a, yields true and secondary
 * yields false. DialogLayout builds it with negativeText as primary and positiveText as secondary
 * for the centered positive button.
 */
package com.google.android.libraries.navigation.internal.dialog;

import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class PrimaryNotSecondary implements cy {
    private cy primary;
    private cy secondary;

    public PrimaryNotSecondary(cy primary, cy secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final Object a(co element) {
        // Example: primary true and secondary false gives true; when primary is false, secondary
        // is never evaluated.
        return Boolean.valueOf(((Boolean) cb_2.a(this.primary).a(element)).booleanValue() && !((Boolean) cb_2.a(this.secondary).a(element)).booleanValue());
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final boolean a() {
        return false;
    }
}
