/*
 * Binding that yields a card's padding: getValue casts the element to ItemModel and delegates to
 * CardLayouts.cardPaddingFor, so the padding rule lives there rather than in this class.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class CardPaddingBinding implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final CardPaddingBinding INSTANCE = new CardPaddingBinding(0);

    private CardPaddingBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel itemModel = (ItemModel) element;
        return CardLayouts.cardPaddingFor(itemModel);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public CardPaddingBinding(int i) {
    }
}
