/*
 * Binding that supplies the bound ActionButtonModel's primary action as the card's click handler.
 * isConstant returns false, so the action is read per element. bind casts without checking, so any
 * other element type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.layout3;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.model.ActionButtonModel;

public final class PrimaryValueGetter implements Binding {
    public static final PrimaryValueGetter INSTANCE = new PrimaryValueGetter();

    private PrimaryValueGetter() {
    }

    @Override
    public final Object bind(Element element) {
        return ((ActionButtonModel) element).getPrimaryAction();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public PrimaryValueGetter(int unused) {
    }
}
