/*
 * Binding that reads an item's label: getValue casts the element to ItemModel and returns
 * getLabel(), read again on every call rather than stored.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemLabelBinding implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ItemLabelBinding INSTANCE = new ItemLabelBinding(0);

    private ItemLabelBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel model = (ItemModel) element;
        return model.getLabel();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ItemLabelBinding(int i) {
    }
}
