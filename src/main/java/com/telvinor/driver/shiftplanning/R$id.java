/*
 * Collects the Android view ID constants for the shift-planning screens, each a distinct int that
 * a view lookup such as findViewById can take. The class has no state and no methods, and every
 * field is a compile-time constant, so Java inlines the value into code that reads it, and a
 * changed value reaches only code that is rebuilt. Values rise in the order the fields are listed,
 * with gaps between runs, so no ID can be derived from a neighbour.
 */
package com.telvinor.driver.shiftplanning;

/**
 * The class is final and has only static fields, so it is never subclassed or instantiated, and
 * its members are read statically.
 */
public final class R$id {
    /**
     * The three achieved_time fields and achieved_total_progress take consecutive values,
     * 2131361851 to 2131361854, but the next field jumps to 2131361879, so consecutive numbering
     * holds only within some runs.
     */
    public static final int achieved_time_description_text_view = 2131361851;
    public static final int achieved_time_text_view = 2131361852;
    public static final int achieved_time_title_text_view = 2131361853;
    public static final int achieved_total_progress = 2131361854;
    public static final int action_statistics = 2131361879;
    public static final int action_vacations = 2131361881;
    /**
     * add_availabilityDays is listed, and numbered, ahead of add_availability_apply_button,
     * 2131361888 against 2131361889, because the capital D orders before the underscore in this
     * listing.
     */
    public static final int add_availabilityDays = 2131361888;
    public static final int add_availability_apply_button = 2131361889;
    public static final int add_availability_container = 2131361890;
    public static final int add_availability_delete_button = 2131361891;
    public static final int add_availability_toolbar = 2131361892;
    public static final int all_day_switch = 2131361909;
    public static final int av_add_availability = 2131361940;
    public static final int availability_add_date = 2131361941;
    public static final int availability_copy_2_weeks_text = 2131361942;
    public static final int availability_copy_3_weeks_text = 2131361943;
    public static final int availability_duration = 2131361944;
    public static final int availability_end_date = 2131361945;
    public static final int availability_end_time = 2131361946;
    public static final int availability_start_date = 2131361947;
    public static final int availability_start_time = 2131361948;
    public static final int availability_vacation_appbar = 2131361949;
    public static final int availability_vacation_viewpager = 2131361950;
    public static final int availability_vacation_viewpager_tabs = 2131361951;
    public static final int banner_layout = 2131361958;
    public static final int bt_add_availability = 2131361996;
    public static final int bt_add_vacation = 2131361997;
    public static final int bt_apply = 2131361998;
    public static final int bt_date = 2131361999;
    /**
     * The seven bt_day buttons are numbered by name, not by weekday: bt_day_fifth is 2131362000
     * and bt_day_first is 2131362001. Code that picks a day's button must map each weekday to its
     * own field rather than add an offset to a base ID.
     */
    public static final int bt_day_fifth = 2131362000;
    public static final int bt_day_first = 2131362001;
    public static final int bt_day_fourth = 2131362002;
    public static final int bt_day_second = 2131362003;
    public static final int bt_day_seventh = 2131362004;
    public static final int bt_day_sixth = 2131362005;
    public static final int bt_day_third = 2131362006;
    public static final int bt_delete = 2131362007;
    public static final int bt_from = 2131362008;
    /**
     * bt_next_week, at 2131362009, is lower than bt_previous_week, at 2131362010, so the numeric
     * order of these two says nothing about direction.
     */
    public static final int bt_next_week = 2131362009;
    public static final int bt_previous_week = 2131362010;
    public static final int bt_until = 2131362011;
    public static final int chosen_availability_hours = 2131362066;
    public static final int chosen_availability_label = 2131362067;
    public static final int chosen_availability_layout = 2131362068;
    public static final int constraint_layout = 2131362090;
    public static final int content = 2131362096;
    public static final int copy_2_weeks_button = 2131362112;
    public static final int copy_3_weeks_button = 2131362113;
    public static final int copy_week_button = 2131362115;
    public static final int copy_week_text = 2131362116;
    public static final int defaultDay = 2131362140;
    public static final int divider_header = 2131362187;
    public static final int end_label = 2131362232;
    public static final int et_comment = 2131362243;
    public static final int header_layout = 2131362327;
    public static final int indicator = 2131362456;
    public static final int iv_accept = 2131362680;
    public static final int iv_icon = 2131362681;
    public static final int iv_night_shift = 2131362682;
    public static final int linearLayout = 2131362733;
    public static final int ll_days_of_week = 2131362740;
    public static final int ll_from = 2131362741;
    public static final int ll_times = 2131362742;
    public static final int ll_top = 2131362743;
    public static final int ll_until = 2131362744;
    public static final int nextDay = 2131362986;
    public static final int openShiftBottomSheetView = 2131363030;
    public static final int open_shift_recyclerview = 2131363045;
    public static final int open_shift_tv_header = 2131363046;
    public static final int openshift_duration = 2131363047;
    public static final int openshift_time = 2131363048;
    public static final int pg_progress = 2131363078;
    public static final int planned_total_description_text_view = 2131363100;
    public static final int planned_total_text_view = 2131363101;
    public static final int planned_total_title_text_view = 2131363102;
    public static final int planning_period_title_text_view = 2131363103;
    public static final int planning_root = 2131363104;
    public static final int planning_week_progress = 2131363105;
    public static final int planning_week_recyclerview = 2131363106;
    public static final int planning_week_refresh_layout = 2131363107;
    public static final int rv_availability_times = 2131363191;
    public static final int rv_vacations = 2131363192;
    public static final int section_header = 2131363235;
    public static final int section_header_duration = 2131363236;
    /**
     * shift, shiftPlanningOverlayView, shiftPlanningProgressBar and shift_planning_content differ
     * only in case and separators, so a slip in one of these names can still compile against the
     * wrong ID.
     */
    public static final int shift = 2131363265;
    public static final int shiftPlanningOverlayView = 2131363266;
    public static final int shiftPlanningProgressBar = 2131363267;
    public static final int shift_planning_content = 2131363269;
    public static final int shift_planning_statistics_current_month = 2131363270;
    public static final int shift_planning_statistics_current_week = 2131363271;
    public static final int shift_planning_statistics_next_week = 2131363272;
    public static final int shift_planning_statistics_progress_bar = 2131363273;
    public static final int shift_planning_statistics_toolbar = 2131363274;
    public static final int shift_planning_viewpager = 2131363275;
    public static final int shift_planning_viewpager_titleindicator = 2131363276;
    public static final int shift_type_label = 2131363282;
    public static final int shiftplanning_availability_button = 2131363283;
    public static final int shiftplanning_type_label = 2131363284;
    /**
     * The four space fields run from 2131363308 to 2131363311 in from, from, until, until order.
     * Like every ID here, each one matters only through equality, not through its size.
     */
    public static final int space_from_1 = 2131363308;
    public static final int space_from_2 = 2131363309;
    public static final int space_until_1 = 2131363310;
    public static final int space_until_2 = 2131363311;
    public static final int start_label = 2131363336;
    public static final int suggestion_animation_overlay = 2131363358;
    public static final int summary_availability_content = 2131363359;
    public static final int summary_availability_days = 2131363360;
    public static final int summary_availability_hours = 2131363361;
    public static final int summary_availability_label = 2131363362;
    public static final int textView4 = 2131363431;
    public static final int toolbar = 2131363475;
    public static final int toolbar_title = 2131363476;
    public static final int tv_from = 2131363565;
    public static final int tv_header = 2131363566;
    public static final int tv_label_name = 2131363567;
    public static final int tv_result = 2131363568;
    public static final int tv_shift_type = 2131363569;
    public static final int tv_time = 2131363570;
    public static final int tv_until = 2131363571;
    public static final int view_delete = 2131363634;
    public static final int vv_vacation = 2131363666;
    public static final int weekly_availabilities = 2131363675;
    public static final int weekly_availability_hours = 2131363676;
}
