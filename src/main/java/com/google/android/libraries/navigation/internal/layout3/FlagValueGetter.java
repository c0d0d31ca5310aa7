/*
 * Binding that reads the flag from each bound ActionButtonModel for the card's outer modifier.
 * isConstant returns false, so the value is fetched per element. bind casts without checking, so
 * any other element type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.layout3;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.model.ActionButtonModel;

public final class FlagValueGetter implements Binding {
    public static final FlagValueGetter INSTANCE = new FlagValueGetter();

    private FlagValueGetter() {
    }

    @Override
    public final Object bind(Element element) {
        return ((ActionButtonModel) element).getFlag();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public FlagValueGetter(int unused) {
    }
}
