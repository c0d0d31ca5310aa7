/*
 * Adapts a Boolean binding into a margin binding: each a(element) call evaluates the wrapped
 * predicate for that element, returning c_2.c() when true and b_2.a(0.0) when false.
 */
package com.google.android.libraries.navigation.internal.conditional;

import com.google.android.libraries.navigation.internal.defaults.c_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.rf.b_2;

public final class VisibilityPredicate implements cy {
    private cy predicate;

    public VisibilityPredicate(cy predicate) {
        this.predicate = predicate;
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final Object a(co element) {
        // The cast and unboxing mean a null or non-Boolean predicate result throws here.
        return ((Boolean) this.predicate.a(element)).booleanValue() ? c_2.c() : b_2.a(0.0);
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final boolean a() {
        return false;
    }
}
