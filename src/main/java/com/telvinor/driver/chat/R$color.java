/*
 * Maps each named color to a fixed int identifier that Android resource lookups take in place of
 * the name. Every field is a static final int set from a literal, so it is a compile-time constant
 * that Java copies into each class reading it; a changed value reaches those classes only when
 * they are recompiled too. Values rise strictly with the names' character-by-character order, so
 * no two are equal. The range 2131099683 to 2131101035 is the lowest band of the five classes,
 * below every drawable, id, layout and style value.
 */
package com.telvinor.driver.chat;

public final class R$color {
    public static final int attachment_icon_color = 2131099683;
    public static final int background_100 = 2131099693;
    public static final int background_200 = 2131099694;
    public static final int background_300 = 2131099695;
    public static final int background_400 = 2131099696;
    /**
     * Names are compared character by character, not by the number they end in, so background_50
     * falls between background_400 and background_500, and its value 2131099697 lies between
     * 2131099696 and 2131099698.
     */
    public static final int background_50 = 2131099697;
    public static final int background_500 = 2131099698;
    public static final int background_600 = 2131099699;
    public static final int background_700 = 2131099700;
    public static final int chat_bubble_others_color = 2131099733;
    /**
     * A name that is a prefix of another sorts first, so colorPrimary gets 2131099747 and
     * colorPrimaryDark the next value, 2131099748.
     */
    public static final int colorAccent = 2131099746;
    public static final int colorPrimary = 2131099747;
    public static final int colorPrimaryDark = 2131099748;
    public static final int conversation_input_color = 2131099766;
    public static final int conversation_input_disabled_color = 2131099767;
    public static final int error_100 = 2131099837;
    public static final int error_200 = 2131099838;
    public static final int error_300 = 2131099839;
    public static final int error_400 = 2131099840;
    public static final int error_500 = 2131099841;
    public static final int highlight = 2131099864;
    public static final int information = 2131099936;
    public static final int ondark_01 = 2131100845;
    public static final int ondark_02 = 2131100846;
    public static final int ondark_03 = 2131100847;
    public static final int ondark_04 = 2131100848;
    public static final int onlight_01 = 2131100855;
    public static final int onlight_02 = 2131100856;
    public static final int onlight_03 = 2131100857;
    public static final int onlight_04 = 2131100858;
    public static final int overlay_01 = 2131100866;
    public static final int overlay_02 = 2131100867;
    public static final int primary_100 = 2131100878;
    public static final int primary_200 = 2131100879;
    public static final int primary_300 = 2131100880;
    public static final int primary_400 = 2131100881;
    public static final int primary_500 = 2131100882;
    /**
     * Constants starting with sb_ come before the secondary_ run because 'b' sorts before 'e', and
     * they still come after primary_500 (2131100882).
     */
    public static final int sb_message_me_tint_light = 2131100976;
    public static final int sb_selector_enabled_01_light = 2131100980;
    public static final int sb_selector_enabled_primary_light = 2131100982;
    public static final int secondary_100 = 2131101007;
    public static final int secondary_200 = 2131101008;
    public static final int secondary_300 = 2131101009;
    public static final int secondary_400 = 2131101010;
    public static final int secondary_500 = 2131101011;
    public static final int selector_on_primary = 2131101031;
    public static final int selector_tab_tint = 2131101034;
    public static final int selector_tab_tint_dark = 2131101035;
}
