/*
 * Binding that yields the channel for an item by casting the element to ItemModel and passing it
 * to CardLayouts.channelFor; nothing is cached, so each getValue call recomputes.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.items.ItemModel;

public final class ChannelManager implements Binding {
    /**
     * Shared instance; the int argument is ignored.
     */
    public static final ChannelManager INSTANCE = new ChannelManager(0);

    private ChannelManager() {
    }

    @Override
    public final Object getValue(Element element) {
        ItemModel channel = (ItemModel) element;
        return CardLayouts.channelFor(channel);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ChannelManager(int i) {
    }
}
