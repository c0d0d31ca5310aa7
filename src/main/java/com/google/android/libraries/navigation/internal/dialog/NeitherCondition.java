/*
 * A Boolean binding that holds for an element when both wrapped values, each passed through cb_2.a
 * and evaluated for that element, yield false; DialogLayout builds it from the two button texts to
 * gate the two-button layout.
 */
package com.google.android.libraries.navigation.internal.dialog;

import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class NeitherCondition implements cy {
    private cy first;
    private cy second;

    public NeitherCondition(cy first, cy second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final Object a(co element) {
        // && short-circuits, so second is not evaluated when first yields true; a null result
        // throws when unboxed.
        return Boolean.valueOf(!((Boolean) cb_2.a(this.first).a(element)).booleanValue() && !((Boolean) cb_2.a(this.second).a(element)).booleanValue());
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final boolean a() {
        return false;
    }
}
