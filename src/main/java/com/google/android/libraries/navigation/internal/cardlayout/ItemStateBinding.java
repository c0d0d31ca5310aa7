/*
 * Binding that yields an item's state: getValue casts the element to ItemModel and returns
 * getState(), recomputed on each call.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemStateBinding implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ItemStateBinding INSTANCE = new ItemStateBinding(0);

    private ItemStateBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel model = (ItemModel) element;
        return model.getState();
    }

    @Override
    public final boolean isConstant() {
        // False: the value varies with the element.
        return false;
    }

    public ItemStateBinding(int i) {
    }
}
