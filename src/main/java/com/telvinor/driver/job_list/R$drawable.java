/*
 * Integer resource ids for the job list module's drawables, one static final int per image. Code
 * passes these ids to Android resource lookups instead of file paths. Because they are
 * compile-time constants, Java inlines them into callers, so a changed value reaches only code
 * that is rebuilt against this class.
 */
package com.telvinor.driver.job_list;

public final class R$drawable {
  public static final int ic_age_verification_icon = 2131231214;

  public static final int ic_alcohol_icon = 2131231216;

  public static final int ic_call_button = 2131231238;

  public static final int ic_chevron_down = 2131231248;

  public static final int ic_close_button = 2131231254;

  public static final int ic_copy_icon = 2131231266;

  public static final int ic_cutlery_icon = 2131231269;

  public static final int ic_info_icon = 2131231318;

  public static final int ic_job_list_start_shift_empty_state = 2131231349;

  public static final int ic_location_pin = 2131231358;

  public static final int ic_map_pin_home_light = 2131231366;

  public static final int ic_map_pin_restaurant_light = 2131231367;

  public static final int ic_multipooling_icon = 2131231518;

  public static final int ic_restaurant = 2131232882;

  public static final int ic_stopwatch = 2131232905;

  public static final int ic_surface = 2131232906;

  public static final int ic_user_circle = 2131232915;
}
