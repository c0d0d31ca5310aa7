/*
 * Binding that yields an item's margin by casting the element to ItemModel and passing it to
 * ItemCardLayout.marginFor, which holds the margin rule.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ModelMarginBinding implements Binding {
    public static final ModelMarginBinding INSTANCE = new ModelMarginBinding(0);

    private ModelMarginBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel itemModel = (ItemModel) element;
        return ItemCardLayout.marginFor(itemModel);
    }

    @Override
    public final boolean isConstant() {
        // False because the margin is computed from each element passed in.
        return false;
    }

    public ModelMarginBinding(int i) {
    }
}
