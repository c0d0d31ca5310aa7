/*
 * Binding that yields an element's action alignment: getValue casts the element to ItemModel and
 * returns getActionAlignment(), read fresh on each call.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ActionAlignment implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ActionAlignment INSTANCE = new ActionAlignment(0);

    private ActionAlignment() {
    }

    @Override
    public final Object getValue(Element element) {
        // Non-ItemModel elements throw ClassCastException.
        ItemModel model = (ItemModel) element;
        return model.getActionAlignment();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ActionAlignment(int i) {
    }
}
