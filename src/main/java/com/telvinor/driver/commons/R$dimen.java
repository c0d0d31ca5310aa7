/*
 * Lists Android dimension resource identifiers. Each int names a size whose real value, in dp, sp
 * or px, lives in resources and is converted to pixels for the current display when it is looked
 * up. The fields are compile-time constants inlined into their callers, all sharing the 0x7f07
 * prefix and ascending with the names.
 */
package com.telvinor.driver.commons;

public final class R$dimen {
  public static final int activity_horizontal_margin = 0x7f070052;
  public static final int activity_vertical_margin = 0x7f070053;
  public static final int availability_button_margin_top = 0x7f070055;
  public static final int availability_button_text_margin_horizontal = 0x7f070056;
  public static final int availability_button_text_margin_vertical = 0x7f070057;
  public static final int availability_button_text_size = 0x7f070058;
  public static final int availability_label_text_size = 0x7f070059;
  public static final int availability_list_section_text_size = 0x7f07005a;
  public static final int availability_time_horizontal_margin = 0x7f07005b;
  public static final int availability_time_range_text_size = 0x7f07005c;
  /**
   * Android's getDimensionPixelSize rounds the resolved size to whole pixels while getDimension
   * returns a float, so the same identifier can give slightly different results depending on which
   * lookup reads it.
   */
  public static final int barcode_height = 0x7f07005d;
  public static final int barcode_padding = 0x7f07005e;
  public static final int barcode_width_per_char = 0x7f07005f;
  public static final int button_inset_horizontal_material = 0x7f07007d;
  public static final int button_inset_vertical_material = 0x7f07007e;
  public static final int card_layout_text_size_header = 0x7f07008f;
  public static final int card_layout_text_size_header_job_id = 0x7f070090;
  public static final int chat_messages_icon_size = 0x7f070094;
  public static final int chat_unread_icon_radius = 0x7f070095;
  public static final int chat_unread_icon_size = 0x7f070096;
  public static final int chat_unread_messages_length = 0x7f070097;
  public static final int chat_unread_messages_width = 0x7f070098;
  public static final int fab_margin = 0x7f0700e3;
  /**
   * indicator_text_min_size and indicator_text_max_size are separate identifiers with no link
   * between them here, so keeping the minimum no larger than the maximum depends on the resource
   * values alone.
   */
  public static final int indicator_divider_min_size = 0x7f070146;
  public static final int indicator_text_max_size = 0x7f070147;
  public static final int indicator_text_min_size = 0x7f070148;
  public static final int input_margin_vertical = 0x7f070149;
  public static final int list_item_margin_vertical = 0x7f07017e;
  /**
   * Values jump from 0x7f07017e to 0x7f07032d here and again to 0x7f070405, so the numbers cannot
   * be used to count or iterate over dimensions.
   */
  public static final int menu_item_ripple_size = 0x7f07032d;
  public static final int navigation_footer_height_collapsed = 0x7f070405;
  public static final int navigation_footer_text_size_large = 0x7f070406;
  public static final int navigation_footer_text_size_small = 0x7f070407;
  public static final int navigation_item_margin_horizontal = 0x7f07040c;
  public static final int navigation_navigate_route_button_size = 0x7f07040d;
  public static final int navigation_tutorial_button_text_size = 0x7f07040e;
  /**
   * The navigation tutorial block runs from 0x7f07040e to 0x7f070419 as twelve consecutive
   * entries, but nothing in this class makes that adjacency a rule.
   */
  public static final int navigation_tutorial_content_margin = 0x7f07040f;
  public static final int navigation_tutorial_content_margin_top = 0x7f070410;
  public static final int navigation_tutorial_content_text_size = 0x7f070411;
  public static final int navigation_tutorial_footer_margin_bottom = 0x7f070412;
  public static final int navigation_tutorial_image_container_height = 0x7f070413;
  public static final int navigation_tutorial_image_margin = 0x7f070414;
  public static final int navigation_tutorial_image_margin_top = 0x7f070415;
  public static final int navigation_tutorial_image_max_height = 0x7f070416;
  public static final int navigation_tutorial_image_max_width = 0x7f070417;
  public static final int navigation_tutorial_title_margin = 0x7f070418;
  public static final int navigation_tutorial_title_text_size = 0x7f070419;
  public static final int onboarding_line_spacing = 0x7f070429;
  /**
   * row_height and row_height_job_list are independent entries, so changing one resource value
   * leaves rows sized by the other unchanged.
   */
  public static final int row_height = 0x7f07043a;
  public static final int row_height_job_list = 0x7f07043b;
  public static final int shift_time_indicator_size = 0x7f0704e9;
  public static final int shift_time_text_margin_vertical = 0x7f0704ea;
  public static final int shift_time_text_size_large = 0x7f0704eb;
  public static final int shift_time_text_size_medium = 0x7f0704ec;
  public static final int shiftplanning_header_margin_start = 0x7f0704ed;
  public static final int shiftplanning_header_margin_top = 0x7f0704ee;
  public static final int shiftplanning_non_delivery_shift_margin = 0x7f0704ef;
  public static final int snackbar_text_size_large = 0x7f070500;
  public static final int time_range_seekbar_thumb_size_pressed = 0x7f070534;
  public static final int viewpager_tab_height = 0x7f070543;
  public static final int viewpager_tab_indicator_height = 0x7f070544;
  /**
   * viewpager_tab_text_size, at 0x7f070545, is the highest dimension identifier listed.
   */
  public static final int viewpager_tab_text_size = 0x7f070545;
}
