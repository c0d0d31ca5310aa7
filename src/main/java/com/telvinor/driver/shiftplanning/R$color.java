/*
 * Holds three Android color resource IDs that code can hand to color lookups such as
 * ContextCompat.getColor.
 */
package com.telvinor.driver.shiftplanning;

public final class R$color {
    public static final int minimum_working_hours_error_background = 2131100688;
    public static final int minimum_working_hours_info_background = 2131100689;
    public static final int minimum_working_hours_warning_background = 2131100690;
}
