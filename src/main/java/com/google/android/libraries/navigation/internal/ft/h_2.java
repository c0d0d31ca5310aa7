/*
 * Maps short field letters to the library's raw resource IDs. Each public static int copies one
 * R.raw constant when the class is initialized, and the class holds no other state. Letters run a
 * to z, then A to Z, then aa to ae, in the alphabetical order of the resource names. A letter
 * therefore says nothing by itself, and keeping the pattern when adding a resource means
 * relettering every later field.
 */
package com.google.android.libraries.navigation.internal.ft;

// R is written out in full because the field named R hides the class name here.
public final class h_2 {

    public static final int a = com.google.android.libraries.navigation.R.raw.android_auto_promo_image;

    public static final int b = com.google.android.libraries.navigation.R.raw.chevron;

    public static final int c = com.google.android.libraries.navigation.R.raw.da_act;

    public static final int d = com.google.android.libraries.navigation.R.raw.da_error;

    /**
     * Fields e through p are twelve lane shapes: dots, normal, sharp, slight, straight, stub and
     * uturn, with short or tall variants on some. Fields N through Y repeat the same twelve shapes
     * in the same order without the da_ prefix, so e matches N and p matches Y. A shape added to
     * one set has no partner until the other set gets it too.
     */
    public static final int e = com.google.android.libraries.navigation.R.raw.da_lane_dots;

    public static final int f = com.google.android.libraries.navigation.R.raw.da_lane_normal;

    public static final int g = com.google.android.libraries.navigation.R.raw.da_lane_normal_short;

    public static final int h = com.google.android.libraries.navigation.R.raw.da_lane_sharp;

    public static final int i = com.google.android.libraries.navigation.R.raw.da_lane_sharp_short;

    public static final int j = com.google.android.libraries.navigation.R.raw.da_lane_slight;

    public static final int k = com.google.android.libraries.navigation.R.raw.da_lane_slight_tall;

    public static final int l = com.google.android.libraries.navigation.R.raw.da_lane_straight;

    public static final int m = com.google.android.libraries.navigation.R.raw.da_lane_straight_tall;

    public static final int n = com.google.android.libraries.navigation.R.raw.da_lane_stub;

    public static final int o = com.google.android.libraries.navigation.R.raw.da_lane_uturn;

    public static final int p = com.google.android.libraries.navigation.R.raw.da_lane_uturn_short;

    /**
     * Field q is the one tick resource in the da_ lane guidance names, and it has no counterpart
     * among the plain lane_ fields.
     */
    public static final int q = com.google.android.libraries.navigation.R.raw.da_laneguidance_tick;

    /**
     * Fields r and s are a pair of chime resources, and u through z are six traffic report
     * resources; t, named prepare, sits between them only because of name order.
     */
    public static final int r = com.google.android.libraries.navigation.R.raw.da_navigation_chimes_pah_dee;

    public static final int s = com.google.android.libraries.navigation.R.raw.da_navigation_chimes_pah_dum;

    public static final int t = com.google.android.libraries.navigation.R.raw.da_prepare;

    public static final int u = com.google.android.libraries.navigation.R.raw.da_traffic_report_ding_dah;

    public static final int v = com.google.android.libraries.navigation.R.raw.da_traffic_report_ding_dee;

    public static final int w = com.google.android.libraries.navigation.R.raw.da_traffic_report_ding_dong;

    public static final int x = com.google.android.libraries.navigation.R.raw.da_traffic_report_dring_dring;

    public static final int y = com.google.android.libraries.navigation.R.raw.da_traffic_report_tah_lah_lah;

    public static final int z = com.google.android.libraries.navigation.R.raw.da_traffic_report_too_loo;

    public static final int A = com.google.android.libraries.navigation.R.raw.enroute_promo_lottie;

    /**
     * Fields B and C name the same checkpoint icon, with C carrying a _dark suffix.
     */
    public static final int B = com.google.android.libraries.navigation.R.raw.ic_checkpoint;

    public static final int C = com.google.android.libraries.navigation.R.raw.ic_checkpoint_dark;

    public static final int D = com.google.android.libraries.navigation.R.raw.ic_mod_volume_alert_24dp;

    public static final int E = com.google.android.libraries.navigation.R.raw.ic_mod_volume_alert_32dp;

    public static final int F = com.google.android.libraries.navigation.R.raw.ic_mod_volume_off_24dp;

    public static final int G = com.google.android.libraries.navigation.R.raw.ic_mod_volume_off_32dp;

    public static final int H = com.google.android.libraries.navigation.R.raw.ic_mod_volume_up_24dp;

    public static final int I = com.google.android.libraries.navigation.R.raw.ic_mod_volume_up_32dp;

    /**
     * Fields J to M are two icons, each in a plain form followed by a _night form: J/K for
     * alternate route and L/M for thumb up.
     */
    public static final int J = com.google.android.libraries.navigation.R.raw.ic_qu_alternate_route_v2;

    public static final int K = com.google.android.libraries.navigation.R.raw.ic_qu_alternate_route_v2_night;

    public static final int L = com.google.android.libraries.navigation.R.raw.ic_qu_thumb_up_v2;

    public static final int M = com.google.android.libraries.navigation.R.raw.ic_qu_thumb_up_v2_night;

    /**
     * Fields N through Y mirror e through p shape for shape; see the comment on e.
     */
    public static final int N = com.google.android.libraries.navigation.R.raw.lane_dots;

    public static final int O = com.google.android.libraries.navigation.R.raw.lane_normal;

    public static final int P = com.google.android.libraries.navigation.R.raw.lane_normal_short;

    public static final int Q = com.google.android.libraries.navigation.R.raw.lane_sharp;

    public static final int R = com.google.android.libraries.navigation.R.raw.lane_sharp_short;

    public static final int S = com.google.android.libraries.navigation.R.raw.lane_slight;

    public static final int T = com.google.android.libraries.navigation.R.raw.lane_slight_tall;

    public static final int U = com.google.android.libraries.navigation.R.raw.lane_straight;

    public static final int V = com.google.android.libraries.navigation.R.raw.lane_straight_tall;

    public static final int W = com.google.android.libraries.navigation.R.raw.lane_stub;

    public static final int X = com.google.android.libraries.navigation.R.raw.lane_uturn;

    public static final int Y = com.google.android.libraries.navigation.R.raw.lane_uturn_short;

    public static final int Z = com.google.android.libraries.navigation.R.raw.navigation_popup_generic_badge;

    public static final int aa = com.google.android.libraries.navigation.R.raw.pegman_weightlift;

    public static final int ab = com.google.android.libraries.navigation.R.raw.qu_da_menu_satellite;

    public static final int ac = com.google.android.libraries.navigation.R.raw.qu_da_menu_traffic;

    /**
     * Fields ad and ae, silence and test_sound, come last because of name order.
     */
    public static final int ad = com.google.android.libraries.navigation.R.raw.silence;

    public static final int ae = com.google.android.libraries.navigation.R.raw.test_sound;
}
