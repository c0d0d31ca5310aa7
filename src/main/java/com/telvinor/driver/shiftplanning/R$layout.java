/*
 * Holds Android layout resource IDs for the shift-planning activities, fragments, list items and
 * custom views. Each value can be passed where a layout resource is expected, such as
 * setContentView or a LayoutInflater inflate call, and is resolved to the matching layout at run
 * time. As in the other constant classes, values rise in listing order and skip numbers between
 * runs.
 */
package com.telvinor.driver.shiftplanning;

public final class R$layout {
    public static final int activity_add_availability_vacation = 2131558428;
    public static final int activity_add_or_delete_availability = 2131558429;
    public static final int activity_edit_vacations = 2131558430;
    public static final int activity_shift_planning_statistics = 2131558437;
    public static final int activity_vacations = 2131558439;
    public static final int fragment_add_availability = 2131558466;
    public static final int fragment_add_vacation = 2131558467;
    public static final int fragment_availability_result = 2131558468;
    public static final int fragment_shift_planning_content = 2131558480;
    public static final int fragment_shift_planning_statistics = 2131558481;
    public static final int fragment_shift_planning_week = 2131558482;
    public static final int layout_availability_time = 2131558598;
    public static final int openshift_bottom_sheet = 2131558699;
    public static final int openshift_list_item = 2131558700;
    /**
     * shift_planning_date_picker through shiftplanning_section_header run from 2131558852 to
     * 2131558859 without gaps, while layout_availability_time sits far below at 2131558598. The
     * distance between two values says nothing about how related their layouts are.
     */
    public static final int shift_planning_date_picker = 2131558852;
    public static final int shift_planning_fragment = 2131558853;
    public static final int shift_planning_statistics_custom_view = 2131558854;
    public static final int shiftplanning_list_availability_button = 2131558855;
    public static final int shiftplanning_list_divider = 2131558856;
    public static final int shiftplanning_list_header = 2131558857;
    public static final int shiftplanning_list_item = 2131558858;
    public static final int shiftplanning_section_header = 2131558859;
    public static final int view_availability = 2131558870;
    public static final int view_vacation = 2131558873;
}
