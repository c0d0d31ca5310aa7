/*
 * Binding that yields an item's width by casting the element to ItemModel and delegating to
 * ItemCardLayout.widthFor, the counterpart of the height binding.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ModelWidthBinding implements Binding {
    public static final ModelWidthBinding INSTANCE = new ModelWidthBinding(0);

    private ModelWidthBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        // Non-ItemModel elements throw ClassCastException at this cast.
        ItemModel itemModel = (ItemModel) element;
        return ItemCardLayout.widthFor(itemModel);
    }

    @Override
    public final boolean isConstant() {
        // Width varies by element.
        return false;
    }

    public ModelWidthBinding(int i) {
    }
}
