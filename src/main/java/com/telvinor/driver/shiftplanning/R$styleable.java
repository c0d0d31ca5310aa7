/*
 * Pairs the attribute array of the statistics custom view with index constants for reading its
 * typed attribute values.
 */
package com.telvinor.driver.shiftplanning;

public final class R$styleable {
    /**
     * Pass this array to obtainStyledAttributes; the returned TypedArray keeps its order, so index
     * 0 reads attribute 2130968578 (achievedMinutes) and index 3 reads 2130969945
     * (plannedMinutes).
     */
    public static final int[] ShiftPlanningStatisticsCustomView = new int[]{2130968578, 2130968579, 2130968580, 2130969945, 2130969946, 2130969947, 2130969948};
    /**
     * Each index constant must match its position in the array above; reordering either side alone
     * makes a read return another attribute's value.
     */
    public static final int ShiftPlanningStatisticsCustomView_achievedMinutes = 0;
    public static final int ShiftPlanningStatisticsCustomView_achievedTotalDescription = 1;
    public static final int ShiftPlanningStatisticsCustomView_achievedTotalTitle = 2;
    public static final int ShiftPlanningStatisticsCustomView_plannedMinutes = 3;
    public static final int ShiftPlanningStatisticsCustomView_plannedTotalDescription = 4;
    public static final int ShiftPlanningStatisticsCustomView_plannedTotalTitle = 5;
    public static final int ShiftPlanningStatisticsCustomView_planningPeriodTitle = 6;
}
