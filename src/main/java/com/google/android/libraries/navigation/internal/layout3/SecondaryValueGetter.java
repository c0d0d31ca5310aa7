/*
 * Binding that supplies the bound ActionButtonModel's secondary action as the button's click
 * handler. isConstant returns false, so the action is read per element. bind casts without
 * checking, so any other element type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.layout3;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.model.ActionButtonModel;

public final class SecondaryValueGetter implements Binding {
    public static final SecondaryValueGetter INSTANCE = new SecondaryValueGetter();

    private SecondaryValueGetter() {
    }

    @Override
    public final Object bind(Element element) {
        return ((ActionButtonModel) element).getSecondaryAction();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public SecondaryValueGetter(int unused) {
    }
}
