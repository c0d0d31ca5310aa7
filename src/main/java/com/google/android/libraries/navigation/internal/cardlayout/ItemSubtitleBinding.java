/*
 * Binding that yields an item's subtitle: getValue casts the element to ItemModel and returns
 * getSubtitle() without changing it.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ItemSubtitleBinding implements Binding {
    public static final ItemSubtitleBinding INSTANCE = new ItemSubtitleBinding(0);

    private ItemSubtitleBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        // Anything but an ItemModel throws ClassCastException; a null element throws
        // NullPointerException at the next call.
        ItemModel model = (ItemModel) element;
        return model.getSubtitle();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ItemSubtitleBinding(int i) {
    }
}
