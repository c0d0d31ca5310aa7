/*
 * Binding that yields an item's height by casting the element to ItemModel and delegating to
 * ItemCardLayout.heightFor, so the sizing rule lives in ItemCardLayout, not here.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ModelHeightBinding implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ModelHeightBinding INSTANCE = new ModelHeightBinding(0);

    private ModelHeightBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel itemModel = (ItemModel) element;
        return ItemCardLayout.heightFor(itemModel);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ModelHeightBinding(int i) {
    }
}
