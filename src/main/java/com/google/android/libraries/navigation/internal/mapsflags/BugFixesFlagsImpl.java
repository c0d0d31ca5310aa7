/*
 * Answers three BugFixesFlags queries from values set up once in a static initializer, which runs
 * before any getter can execute. The initializer builds one av for the com.google.android.gms.maps
 * package and calls its a method with fourteen BugFixes__ names, each paired with a boolean. Three
 * of those results are stored in fields, and each getter calls a() on one field and unboxes the
 * Boolean.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aar.dr;
import com.google.android.libraries.navigation.internal.zg.at;
import com.google.android.libraries.navigation.internal.zg.av;

public final class BugFixesFlagsImpl implements BugFixesFlags {
    private static final at<Boolean> destroyInactiveLabelIconFlag;
    private static final at<Boolean> infoWindowDrawOrderFixFlag;
    private static final at<Boolean> respectCheckboxSettingsFlag;

    static {
        // Every call below uses this same builder, so all fourteen names share its package string
        // and the two strings passed to dr.a.
        av builder = new av("com.google.android.gms.maps").a(dr.a("MAPS_API", "GMM_REALTIME_COUNTERS")).a();
        builder.a("BugFixes__background_color_customization_enabled", false);
        builder.a("BugFixes__client_type_enabled", true);
        builder.a("BugFixes__debugging_renderer_version_enabled", true);
        builder.a("BugFixes__delphi_integration_enabled", true);
        destroyInactiveLabelIconFlag = builder.a("BugFixes__destroy_inactive_label_icon_style", true);
        builder.a("BugFixes__incorrect_context_fix_enabled", true);
        infoWindowDrawOrderFixFlag = builder.a("BugFixes__info_window_draw_order_fix_enabled", true);
        builder.a("BugFixes__lifecycle_handling_in_ui_thread_enabled", true);
        builder.a("BugFixes__null_direction_depth_handling_enabled", true);
        respectCheckboxSettingsFlag = builder.a("BugFixes__respect_checkbox_settings_enabled", true);
        builder.a("BugFixes__should_check_null_map_on_low_memory", true);
        builder.a("BugFixes__should_handle_clicks_in_litemap_for_talkback", true);
        builder.a("BugFixes__should_handle_nan_rotate_angle", true);
        builder.a("BugFixes__should_use_component_callbacks_2_for_unclean_termination_detection", true);
    }

    /**
     * Reads the field set from the destroy_inactive_label_icon_style call, which was paired with
     * true. Each getter calls a() again on every use rather than keeping a value of its own.
     */
    @Override // com.google.android.libraries.navigation.internal.mapsflags.BugFixesFlags
    public final boolean isDestroyInactiveLabelIconEnabled() {
        return destroyInactiveLabelIconFlag.a().booleanValue();
    }

    @Override // com.google.android.libraries.navigation.internal.mapsflags.BugFixesFlags
    public final boolean isInfoWindowDrawOrderFixEnabled() {
        return infoWindowDrawOrderFixFlag.a().booleanValue();
    }

    @Override // com.google.android.libraries.navigation.internal.mapsflags.BugFixesFlags
    public final boolean isRespectCheckboxSettingsEnabled() {
        return respectCheckboxSettingsFlag.a().booleanValue();
    }
}
