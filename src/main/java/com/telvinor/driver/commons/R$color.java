/*
 * Maps color resource names to the int identifiers that Android resource lookups take. Each field
 * is a key, not a color value, so the actual ARGB comes from resources at runtime and can differ
 * by configuration. Every field is a static final int set from a literal, which makes it a
 * compile-time constant that Java inlines into each class that uses it. Code compiled against
 * older values therefore keeps the old numbers until it is recompiled. Every identifier here
 * shares the 0x7f06 prefix, and the values rise in the same order as the names.
 */
package com.telvinor.driver.commons;

public final class R$color {
  /**
   * Values are not contiguous: abbey is 0x7f060000 but the next entry, alice_blue, is 0x7f06001c,
   * so no colour can be reached by adding an offset to another colour's identifier.
   */
  public static final int abbey = 0x7f060000;
  public static final int alice_blue = 0x7f06001c;
  public static final int approved_vacation = 0x7f06001f;
  public static final int assign_button_add = 0x7f060020;
  public static final int assign_button_multiply = 0x7f060021;
  public static final int athens_gray = 0x7f060022;
  public static final int av_button_apply = 0x7f060024;
  public static final int av_not_selected = 0x7f060025;
  public static final int av_selected = 0x7f060026;
  public static final int availability_button_border_color = 0x7f060027;
  public static final int availability_color = 0x7f060028;
  public static final int availability_copy_background_color = 0x7f060029;
  public static final int availability_edit_duration_color = 0x7f06002a;
  public static final int availability_label_text_color = 0x7f06002b;
  public static final int availability_purple_color = 0x7f06002c;
  public static final int bg_divider = 0x7f06003a;
  public static final int bg_list_header = 0x7f06003b;
  public static final int black_eighty = 0x7f06003d;
  public static final int bombay = 0x7f06003e;
  public static final int chat_footer_background = 0x7f060056;
  public static final int chat_footer_text = 0x7f060057;
  public static final int chat_message_author = 0x7f060058;
  public static final int chat_message_background_other = 0x7f060059;
  /**
   * Background, date and text colours each come as a self and an other pair, six separate
   * identifiers, so every variant of a message needs its own field.
   */
  public static final int chat_message_background_self = 0x7f06005a;
  public static final int chat_message_date_other = 0x7f06005b;
  public static final int chat_message_date_self = 0x7f06005c;
  public static final int chat_message_other = 0x7f06005d;
  public static final int chat_message_self = 0x7f06005e;
  public static final int chat_snackbar_action_text_color = 0x7f06005f;
  public static final int chat_snackbar_background = 0x7f060060;
  public static final int chat_unread_message_dot = 0x7f060061;
  /**
   * The five job colours happen to be consecutive, 0x7f060065 through 0x7f060069, so color_job_1
   * plus 2 equals color_job_3; that adjacency is a property of these values, not a rule this class
   * keeps.
   */
  public static final int color_job_1 = 0x7f060065;
  public static final int color_job_2 = 0x7f060066;
  public static final int color_job_3 = 0x7f060067;
  public static final int color_job_4 = 0x7f060068;
  public static final int color_job_5 = 0x7f060069;
  public static final int color_navigation_bottom = 0x7f06006a;
  public static final int dark_blue_button_bg = 0x7f060078;
  public static final int dark_blue_card = 0x7f060079;
  public static final int dark_blue_opaque = 0x7f06007a;
  public static final int dark_grey = 0x7f06007b;
  public static final int dark_grey_opaque = 0x7f06007c;
  public static final int delete_availability_dialog_cancel_color = 0x7f060087;
  public static final int delete_availability_dialog_delete_color = 0x7f060088;
  public static final int error = 0x7f0600bc;
  public static final int error_orange = 0x7f0600c9;
  public static final int error_red = 0x7f0600ca;
  public static final int ghost = 0x7f0600d0;
  public static final int green_card = 0x7f0600d4;
  public static final int green_card_opaque = 0x7f0600d5;
  public static final int grey_card = 0x7f0600d6;
  public static final int grey_main_bg = 0x7f0600d7;
  public static final int jl_alcohol_item_background = 0x7f0601a1;
  public static final int jl_contact_live_ops_background = 0x7f0601a2;
  public static final int job_navigation_text_color = 0x7f0601a3;
  public static final int job_round_btn_background = 0x7f0601a4;
  public static final int light_green = 0x7f0601a9;
  public static final int light_grey = 0x7f0601aa;
  public static final int light_grey_statistics_text = 0x7f0601ab;
  public static final int light_warm_grey = 0x7f0601ad;
  public static final int light_warm_red = 0x7f0601ae;
  public static final int lime = 0x7f0601af;
  /**
   * The jump from lime at 0x7f0601af to magenta at 0x7f060360 shows that gaps between neighbouring
   * fields can be large, so an identifier says nothing about how many colours exist.
   */
  public static final int magenta = 0x7f060360;
  public static final int main_color = 0x7f060361;
  public static final int main_color_dark = 0x7f060362;
  public static final int main_grey = 0x7f060363;
  public static final int mid_blue = 0x7f06040e;
  public static final int middle_grey = 0x7f06040f;
  public static final int mint = 0x7f060413;
  /**
   * night_view_background and window_background_nightview are distinct identifiers, 0x7f060496 and
   * 0x7f0605b8, despite their similar names, so swapping one for the other changes which colour
   * resolves.
   */
  public static final int night_view_background = 0x7f060496;
  public static final int node_bright_green = 0x7f060498;
  public static final int node_dark_blue = 0x7f060499;
  public static final int node_dark_brown = 0x7f06049a;
  public static final int node_dark_orange = 0x7f06049b;
  public static final int node_dark_purple = 0x7f06049c;
  public static final int node_dark_yellow = 0x7f06049d;
  public static final int onboarding_default_indicator = 0x7f0604ab;
  public static final int onboarding_text_color = 0x7f0604ac;
  public static final int orange = 0x7f0604c1;
  public static final int pending_vacation = 0x7f0604c8;
  public static final int planning_bg_gray = 0x7f0604ca;
  public static final int planning_bg_gray_light = 0x7f0604cb;
  public static final int polyline_color_secondary = 0x7f0604cc;
  public static final int purple = 0x7f0604e0;
  public static final int reddish = 0x7f060521;
  public static final int scoober_blue_primary = 0x7f06054d;
  public static final int scoober_orange = 0x7f06054e;
  public static final int secondary_blue = 0x7f060554;
  public static final int secondary_color_opaque = 0x7f060555;
  public static final int shift_list_item_background = 0x7f06056e;
  public static final int shift_planning_list_divider = 0x7f06056f;
  public static final int shift_planning_overlay = 0x7f060570;
  public static final int shift_progress_bar_blue = 0x7f060571;
  public static final int shift_progress_bar_blue_progress = 0x7f060572;
  public static final int shift_state_absent = 0x7f060573;
  public static final int shift_state_open = 0x7f060574;
  public static final int shift_state_working = 0x7f060575;
  public static final int shift_type_text_color = 0x7f060576;
  public static final int status_bar = 0x7f060577;
  public static final int takeaway_electric_blue = 0x7f060591;
  public static final int takeaway_red = 0x7f060592;
  public static final int text_dark = 0x7f060595;
  public static final int text_dark_grey = 0x7f060596;
  public static final int text_dark_opaque = 0x7f060597;
  public static final int text_dark_week_indicator = 0x7f060598;
  public static final int tutorial_delimiter_color = 0x7f0605a3;
  public static final int tutorial_indicator_default_color = 0x7f0605a4;
  public static final int warm_grey = 0x7f0605b1;
  /**
   * The fields are ordered by name, so white_seventy holds the smaller identifier 0x7f0605b5 and
   * white_sixty holds 0x7f0605b6; neither value encodes an opacity.
   */
  public static final int white = 0x7f0605b4;
  public static final int white_seventy = 0x7f0605b5;
  public static final int white_sixty = 0x7f0605b6;
  /**
   * window_background_nightview, at 0x7f0605b8, is the highest colour identifier listed.
   */
  public static final int window_background = 0x7f0605b7;
  public static final int window_background_nightview = 0x7f0605b8;
}
