/*
 * Binding that yields an item's list of items: getValue casts the element to ItemModel and returns
 * the result of getItems().
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemListBinding implements Binding {
    public static final ItemListBinding INSTANCE = new ItemListBinding(0);

    private ItemListBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel itemModel = (ItemModel) element;
        // A null element passes the cast, then this call throws NullPointerException.
        return itemModel.getItems();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ItemListBinding(int i) {
    }
}
