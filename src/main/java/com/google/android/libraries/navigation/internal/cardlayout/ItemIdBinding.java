/*
 * Binding that reads an item's id: getValue casts the element to ItemModel and returns getId() as
 * is, with no conversion.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemIdBinding implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ItemIdBinding INSTANCE = new ItemIdBinding(0);

    private ItemIdBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        // Elements that are not ItemModel instances throw ClassCastException.
        ItemModel model = (ItemModel) element;
        return model.getId();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ItemIdBinding(int i) {
    }
}
