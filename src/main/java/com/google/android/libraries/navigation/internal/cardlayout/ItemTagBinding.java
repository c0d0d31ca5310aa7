/*
 * Binding that reads an item's tag: getValue casts the element to ItemModel and returns getTag(),
 * fetched again on each call.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemTagBinding implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ItemTagBinding INSTANCE = new ItemTagBinding(0);

    private ItemTagBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel itemModel = (ItemModel) element;
        return itemModel.getTag();
    }

    @Override
    public final boolean isConstant() {
        // Reports the value as element-dependent.
        return false;
    }

    public ItemTagBinding(int i) {
    }
}
