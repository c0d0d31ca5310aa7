/*
 * Holds ten Android drawable resource IDs, each of which can be passed to calls that take a
 * drawable resource, such as setImageResource or ContextCompat.getDrawable.
 */
package com.telvinor.driver.shiftplanning;

public final class R$drawable {
    public static final int availability_add_button_background = 2131230934;
    public static final int availability_bottom_sheet_background = 2131230935;
    public static final int ic_baseline_close = 2131231229;
    public static final int ic_info = 2131231316;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231352;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231353;
    public static final int ic_statistics = 2131232904;
    /**
     * The selector and its green and red state drawables have consecutive values, 2131233611 to
     * 2131233613, but each is a separate ID and is looked up on its own.
     */
    public static final int shift_planning_statistics_progress_selector = 2131233611;
    public static final int shift_planning_statistics_progress_state_green = 2131233612;
    public static final int shift_planning_statistics_progress_state_red = 2131233613;
}
