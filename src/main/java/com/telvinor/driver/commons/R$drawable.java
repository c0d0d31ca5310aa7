/*
 * Maps drawable resource names to the int identifiers Android uses to load images, vector icons
 * and shape backgrounds. The identifier only names the drawable; which file or density variant is
 * loaded is decided by resources at runtime. As literal static final ints, these are compile-time
 * constants copied into every class that reads them. All share the 0x7f08 prefix and rise with the
 * names, with large gaps between some neighbours, so no drawable can be found by arithmetic on
 * another's identifier.
 */
package com.telvinor.driver.commons;

public final class R$drawable {
  public static final int availability_bottom_sheet_copy_text_selector = 0x7f0800d8;
  public static final int availability_image_button_background = 0x7f0800d9;
  public static final int background_button_bordered_main = 0x7f0800dc;
  public static final int background_button_flat_main = 0x7f0800dd;
  public static final int background_button_main_color = 0x7f0800de;
  public static final int background_nav_footer_handle = 0x7f0800df;
  /**
   * The voice toggle background comes as a day entry and a separate _night entry, so picking the
   * night look means naming the _night identifier explicitly rather than relying on one shared
   * name.
   */
  public static final int background_voice_toggle = 0x7f0800e1;
  public static final int background_voice_toggle_night = 0x7f0800e2;
  public static final int baseline_close_24 = 0x7f0800e4;
  public static final int card_call_icon = 0x7f080112;
  public static final int card_done_icon = 0x7f080113;
  public static final int card_nav_icon = 0x7f080114;
  /**
   * circle, circle_orange and circle_white are separate entries, 0x7f08011b, 0x7f08011e and
   * 0x7f08011f, so switching colour here means switching identifier.
   */
  public static final int circle = 0x7f08011b;
  public static final int circle_chat_unread_message_dot = 0x7f08011c;
  public static final int circle_ghost_4dp = 0x7f08011d;
  public static final int circle_orange = 0x7f08011e;
  public static final int circle_white = 0x7f08011f;
  public static final int circled_pause_white = 0x7f080120;
  public static final int circled_play_white = 0x7f080121;
  public static final int confirm_open_shift = 0x7f080136;
  public static final int delete_icon = 0x7f080140;
  public static final int divider_1dp = 0x7f080147;
  public static final int divider_transparent_10dp = 0x7f080148;
  public static final int edit_text_bg = 0x7f08014c;
  /**
   * empty is an ordinary identifier, 0x7f08014d, not zero; Android treats resource id 0 as no
   * resource, so passing this field loads whatever this drawable holds, unlike passing 0.
   */
  public static final int empty = 0x7f08014d;
  public static final int hours_icon_white = 0x7f080158;
  public static final int ic_absent = 0x7f0801eb;
  public static final int ic_action_logout = 0x7f0801ec;
  public static final int ic_add_black_24dp = 0x7f0801ed;
  public static final int ic_age_verification_image = 0x7f0801ef;
  public static final int ic_alert_only_24px = 0x7f0801f2;
  public static final int ic_alert_only_blue_24px = 0x7f0801f3;
  public static final int ic_alert_only_white_24px = 0x7f0801f4;
  public static final int ic_alert_red = 0x7f0801f5;
  public static final int ic_alert_yellow = 0x7f0801f6;
  public static final int ic_app_down = 0x7f0801f8;
  public static final int ic_call = 0x7f0801ff;
  public static final int ic_call_blue = 0x7f080204;
  public static final int ic_call_navigation = 0x7f08020a;
  public static final int ic_chat = 0x7f08020b;
  public static final int ic_circle_outline_gray = 0x7f080211;
  public static final int ic_clock_alert = 0x7f080214;
  public static final int ic_communicate = 0x7f080217;
  public static final int ic_completed = 0x7f08021b;
  public static final int ic_contact_dispo = 0x7f08021c;
  public static final int ic_contact_form = 0x7f08021d;
  public static final int ic_courier_paused = 0x7f080223;
  public static final int ic_courier_resumed = 0x7f080224;
  public static final int ic_delivery = 0x7f080226;
  public static final int ic_delivery_marker = 0x7f080227;
  /**
   * This night marker uses the _night_mode suffix while the voice icons use _night, so a search
   * for one suffix misses the other.
   */
  public static final int ic_delivery_marker_night_mode = 0x7f080228;
  public static final int ic_delivery_removed_icon = 0x7f080229;
  public static final int ic_directions_bike_white_24dp = 0x7f08022c;
  public static final int ic_directions_car_white_24dp = 0x7f08022d;
  public static final int ic_directions_walk_white_24dp = 0x7f08022e;
  public static final int ic_done_navigation = 0x7f08022f;
  public static final int ic_edit_grey_24dp = 0x7f080230;
  public static final int ic_edit_icon = 0x7f080231;
  public static final int ic_info_blue = 0x7f080255;
  public static final int ic_job_list_blue = 0x7f080273;
  public static final int ic_job_list_new_job_assigned_state = 0x7f080274;
  public static final int ic_joblist = 0x7f080277;
  public static final int ic_keyboard_arrow_right_profile_24dp = 0x7f08027a;
  public static final int ic_live_support_menu_icon = 0x7f08027c;
  public static final int ic_location = 0x7f08027d;
  public static final int ic_logout = 0x7f080281;
  public static final int ic_menu = 0x7f08028e;
  public static final int ic_menu_delete = 0x7f08028f;
  public static final int ic_moon = 0x7f080298;
  public static final int ic_my_location = 0x7f08031f;
  public static final int ic_navigation_blue = 0x7f080321;
  public static final int ic_navigation_drawer_toggle_icon = 0x7f080324;
  public static final int ic_navigation_white_24dp = 0x7f080325;
  public static final int ic_night_shift = 0x7f080326;
  public static final int ic_notification = 0x7f080327;
  public static final int ic_pause_blue = 0x7f08032c;
  public static final int ic_pause_circle_outline_white_48dp = 0x7f08032d;
  public static final int ic_pickup = 0x7f08032f;
  public static final int ic_pickup_marker = 0x7f080330;
  /**
   * Between ic_pickup_marker at 0x7f080330 and ic_play_arrow_blue at 0x7f080854 the identifiers
   * jump by 0x524, one of several gaps showing that neighbouring fields need not have neighbouring
   * values.
   */
  public static final int ic_play_arrow_blue = 0x7f080854;
  public static final int ic_play_circle_blue = 0x7f080855;
  public static final int ic_play_circle_outline_white_48dp = 0x7f080856;
  public static final int ic_plus = 0x7f080857;
  public static final int ic_profile = 0x7f080858;
  public static final int ic_profile_blue = 0x7f080859;
  public static final int ic_profile_logout = 0x7f08085a;
  public static final int ic_profile_placeholder = 0x7f08085b;
  public static final int ic_restaurant = 0x7f080872;
  public static final int ic_rotate_screen = 0x7f080874;
  public static final int ic_route_white_24dp = 0x7f080875;
  public static final int ic_shift_normal = 0x7f08087a;
  public static final int ic_shift_planning_blue = 0x7f08087b;
  public static final int ic_shift_start_stop = 0x7f08087c;
  public static final int ic_shiftplanner = 0x7f08087d;
  public static final int ic_sick = 0x7f08087e;
  public static final int ic_snackbar_caution = 0x7f08087f;
  public static final int ic_snackbar_check = 0x7f080880;
  public static final int ic_snackbar_error = 0x7f080881;
  public static final int ic_vacation = 0x7f080894;
  public static final int ic_vacation_nav = 0x7f080895;
  /**
   * The voice icons cover three states, alerts only, off and on, each with a _night partner,
   * giving six entries from 0x7f080896 to 0x7f08089b.
   */
  public static final int ic_voice_alerts_only = 0x7f080896;
  public static final int ic_voice_alerts_only_night = 0x7f080897;
  public static final int ic_voice_off = 0x7f080898;
  public static final int ic_voice_off_night = 0x7f080899;
  public static final int ic_voice_on = 0x7f08089a;
  public static final int ic_voice_on_night = 0x7f08089b;
  /**
   * Volume icons come in black, blue and white triples for both off and up, six entries from
   * 0x7f0808a4 to 0x7f0808a9; the colour is part of each name, so every variant has its own
   * identifier.
   */
  public static final int ic_volume_off_black_24px = 0x7f0808a4;
  public static final int ic_volume_off_blue_24px = 0x7f0808a5;
  public static final int ic_volume_off_white_24px = 0x7f0808a6;
  public static final int ic_volume_up_black_24px = 0x7f0808a7;
  public static final int ic_volume_up_blue_24px = 0x7f0808a8;
  public static final int ic_volume_up_white_24px = 0x7f0808a9;
  public static final int ic_warning = 0x7f0808aa;
  public static final int ic_working = 0x7f0808ab;
  public static final int info_bg = 0x7f0809cf;
  public static final int info_black = 0x7f0809d0;
  public static final int info_blue = 0x7f0809d1;
  public static final int info_icon = 0x7f0809d2;
  public static final int job_icon_drawable = 0x7f0809da;
  public static final int job_list_cardview_background = 0x7f0809db;
  public static final int location_black = 0x7f0809e1;
  public static final int location_blue = 0x7f0809e2;
  /**
   * logo and main_logo are distinct identifiers, 0x7f0809e3 and 0x7f0809ef, so changing one image
   * leaves the other unchanged.
   */
  public static final int logo = 0x7f0809e3;
  public static final int main_logo = 0x7f0809ef;
  public static final int map = 0x7f0809f0;
  public static final int map_black_multi = 0x7f0809f1;
  public static final int mask_circle = 0x7f080a24;
  public static final int park_black = 0x7f080a8f;
  public static final int park_blue = 0x7f080a90;
  public static final int pop_bg = 0x7f080a9c;
  public static final int progress_horizontal = 0x7f080a9e;
  public static final int project = 0x7f080a9f;
  public static final int rectangle = 0x7f080ab6;
  public static final int rectangle_gray = 0x7f080ab7;
  public static final int rectangle_gray_light = 0x7f080ab8;
  /**
   * rectangle, rectangle_gray and rectangle_gray_light run from 0x7f080ab6 to 0x7f080ab8, with
   * this rounded variant directly after at 0x7f080ab9.
   */
  public static final int rectangle_rounded_electric_blue_52dp = 0x7f080ab9;
  public static final int restaurant = 0x7f080abe;
  public static final int rounded_button = 0x7f080abf;
  public static final int rounded_button_opaque = 0x7f080ac0;
  public static final int rounded_stroked_button = 0x7f080ac1;
  public static final int send_icon = 0x7f080b3a;
  public static final int triangle = 0x7f080b66;
  public static final int vertical_rectangle = 0x7f080b6e;
  /**
   * week_button, at 0x7f080b7a, is the largest drawable identifier listed here.
   */
  public static final int week_button = 0x7f080b7a;
}
