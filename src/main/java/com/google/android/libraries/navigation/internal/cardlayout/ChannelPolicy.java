/*
 * Binding that yields an item's channel policy: getValue casts the element to ItemModel and
 * returns whatever CardLayouts.channelPolicyFor computes for it.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ChannelPolicy implements Binding {
    public static final ChannelPolicy INSTANCE = new ChannelPolicy(0);

    private ChannelPolicy() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel model = (ItemModel) element;
        return CardLayouts.channelPolicyFor(model);
    }

    @Override
    public final boolean isConstant() {
        // False because the result depends on the element passed to getValue.
        return false;
    }

    public ChannelPolicy(int i) {
    }
}
