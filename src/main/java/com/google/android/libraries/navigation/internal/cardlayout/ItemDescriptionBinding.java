/*
 * Binding that reads an item's description straight from the model: getValue casts the element to
 * ItemModel and returns getDescription() unchanged.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemDescriptionBinding implements Binding {
    public static final ItemDescriptionBinding INSTANCE = new ItemDescriptionBinding(0);

    private ItemDescriptionBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        // A null element passes the cast but makes the getDescription() call throw
        // NullPointerException.
        ItemModel model = (ItemModel) element;
        return model.getDescription();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ItemDescriptionBinding(int i) {
    }
}
