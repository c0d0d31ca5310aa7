/*
 * Binding that reads padding from the model itself, unlike the card padding computed in
 * CardLayouts: getValue casts the element to ItemModel and returns getPadding().
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemPaddingBinding implements Binding {
    public static final ItemPaddingBinding INSTANCE = new ItemPaddingBinding(0);

    private ItemPaddingBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        // Non-ItemModel elements throw ClassCastException at this cast.
        ItemModel model = (ItemModel) element;
        return model.getPadding();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ItemPaddingBinding(int i) {
    }
}
