/*
 * Binding that yields an item's text: getValue casts the element to ItemModel and delegates to
 * ItemCardLayout.textFor, recomputing the value on every call.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ModelTextBinding implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ModelTextBinding INSTANCE = new ModelTextBinding(0);

    private ModelTextBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel itemModel = (ItemModel) element;
        return ItemCardLayout.textFor(itemModel);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ModelTextBinding(int i) {
    }
}
