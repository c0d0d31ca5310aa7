/*
 * Binding that reads an item's visibility from the model: getValue casts the element to ItemModel
 * and returns getVisibility() with no mapping applied here.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemVisibilityBinding implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ItemVisibilityBinding INSTANCE = new ItemVisibilityBinding(0);

    private ItemVisibilityBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel model = (ItemModel) element;
        return model.getVisibility();
    }

    @Override
    public final boolean isConstant() {
        // Not constant: visibility varies by element.
        return false;
    }

    public ItemVisibilityBinding(int i) {
    }
}
