/*
 * Layout factory for ItemSpec that publishes three view keys (icon, title, subtitle) and dp sizes
 * for the icon, dividers and borders, which the static block fills once when the class loads.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Key;
import com.google.android.libraries.navigation.internal.binding.LayoutFactory;
import com.google.android.libraries.navigation.internal.items.ItemSpec;
import com.google.android.libraries.navigation.internal.layout.ViewSpec;
import com.google.android.libraries.navigation.internal.values.Dp;

public class ItemSpecLayout extends LayoutFactory<ItemSpec> {

    public static final Key ICON_KEY = new Key();

    public static final Key TITLE_KEY = new Key();

    public static final Key SUBTITLE_KEY = new Key();

    /**
     * Assigned in the static block below; Java requires that for a static final field declared
     * without a value.
     */
    public static final Dp ICON_SIZE;

    public static final Dp DIVIDER_WIDTH;

    public static final Dp BORDER_WIDTH;

    static {
        Dp.of(140.0);
        Dp.of(56.0);
        ICON_SIZE = Dp.of(28.0);
        DIVIDER_WIDTH = Dp.of(1.0);
        Dp.of(24.0);
        BORDER_WIDTH = Dp.of(1.0);
    }

    @Override
    protected final ViewSpec<ItemSpec> createLayout() {
        throw new NoSuchMethodError();
    }
}
