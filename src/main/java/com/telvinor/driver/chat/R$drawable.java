/*
 * Maps drawable names to int identifiers, held as compile-time constants that are copied into the
 * code that reads them. Values rise with the names' character order and fill the band 2131230947
 * to 2131233639. That band lies above every color constant and below every id constant, so no
 * drawable value equals a value in the other classes.
 */
package com.telvinor.driver.chat;

public final class R$drawable {
    public static final int baseline_arrow_back_ios_24 = 2131230947;
    public static final int custom_user_view_holder_background = 2131231034;
    public static final int highlight_message_background = 2131231063;
    /**
     * Names with ic_ sort before icon_voice_message_on because '_' has a lower character code than
     * 'o', so ic_microphone (2131231380) precedes icon_voice_message_on (2131232998).
     */
    public static final int ic_app_down = 2131231224;
    public static final int ic_chat_conversation_back = 2131231244;
    public static final int ic_communicate = 2131231255;
    public static final int ic_conversation_send_icon = 2131231264;
    public static final int ic_microphone = 2131231380;
    public static final int icon_voice_message_on = 2131232998;
    public static final int sb_button_uncontained_background_custom = 2131233477;
    public static final int sb_message_input_left_button_icon = 2131233491;
    public static final int sb_shape_timeline_background = 2131233542;
    public static final int selector_button_primary_300 = 2131233562;
    public static final int selector_edittext_background_with_focusable = 2131233569;
    /**
     * The fourteen shape_ constants take consecutive values from 2131233595 to 2131233608, so a
     * value is the first value plus the position: shape_oval is ninth, 2131233595 + 8 =
     * 2131233603.
     */
    public static final int shape_badge_background = 2131233595;
    public static final int shape_badge_background_dark = 2131233596;
    public static final int shape_cursor_drawable = 2131233597;
    public static final int shape_cursor_drawable_bg_300 = 2131233598;
    public static final int shape_edit_text_background_light = 2131233599;
    public static final int shape_image_view_background_light = 2131233600;
    public static final int shape_live_badge_light = 2131233601;
    public static final int shape_live_indicator = 2131233602;
    public static final int shape_oval = 2131233603;
    public static final int shape_rect_transparent = 2131233604;
    public static final int shape_round_rect_background_100 = 2131233605;
    public static final int shape_round_rect_background_100_with_underline = 2131233606;
    public static final int shape_round_rect_primary_300 = 2131233607;
    public static final int shape_round_rect_primary_500 = 2131233608;
    public static final int try_again_button_background = 2131233639;
}
