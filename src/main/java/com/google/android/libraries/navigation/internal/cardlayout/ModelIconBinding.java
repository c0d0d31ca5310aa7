/*
 * Binding that yields an item's icon: getValue casts the element to ItemModel and returns whatever
 * ItemCardLayout.iconFor chooses for that model.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ModelIconBinding implements Binding {
    public static final ModelIconBinding INSTANCE = new ModelIconBinding(0);

    private ModelIconBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        // Any element that is not an ItemModel throws ClassCastException here.
        ItemModel itemModel = (ItemModel) element;
        return ItemCardLayout.iconFor(itemModel);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ModelIconBinding(int i) {
    }
}
