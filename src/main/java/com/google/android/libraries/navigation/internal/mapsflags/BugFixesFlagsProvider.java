/*
 * Gives static access to BugFixesFlags through one shared instance, created at class
 * initialization. Each static method calls instance.a(), which returns currentFlags(), which asks
 * provider.a(); the result is cast to BugFixesFlags before the matching query runs. The public
 * constructor passes a new BugFixesFlagsImpl through cj_2.a and hands it to the private
 * constructor, which applies cj_2.a again.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aap.cj_2;
import com.google.android.libraries.navigation.internal.aap.ck_2;

public final class BugFixesFlagsProvider implements ck_2 {
    private static BugFixesFlagsProvider instance = new BugFixesFlagsProvider();
    private final ck_2<BugFixesFlags> provider;

    public BugFixesFlagsProvider() {
        this(cj_2.a(new BugFixesFlagsImpl()));
    }

    public static boolean isDestroyInactiveLabelIconEnabled() {
        return ((BugFixesFlags) instance.a()).isDestroyInactiveLabelIconEnabled();
    }

    public static boolean isInfoWindowDrawOrderFixEnabled() {
        return ((BugFixesFlags) instance.a()).isInfoWindowDrawOrderFixEnabled();
    }

    public static boolean isRespectCheckboxSettingsEnabled() {
        return ((BugFixesFlags) instance.a()).isRespectCheckboxSettingsEnabled();
    }

    private final BugFixesFlags currentFlags() {
        return this.provider.a();
    }

    @Override
    public final Object a() {
        return currentFlags();
    }

    private BugFixesFlagsProvider(ck_2<BugFixesFlags> supplier) {
        this.provider = cj_2.a(supplier);
    }
}
