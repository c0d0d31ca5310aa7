/*
 * Binding that yields a card's text by casting the element to ItemModel and handing it to
 * CardLayouts.cardTextFor, which decides the value.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class CardTextBinding implements Binding {
    public static final CardTextBinding INSTANCE = new CardTextBinding(0);

    private CardTextBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        // An element of any other type throws ClassCastException.
        return CardLayouts.cardTextFor((ItemModel) element);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public CardTextBinding(int i) {
    }
}
