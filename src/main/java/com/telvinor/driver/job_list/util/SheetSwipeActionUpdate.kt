/*
 * Pairs a sheet drag direction with whether a divider shows.
 */
package com.telvinor.driver.job_list.util

data class SheetSwipeActionUpdate(
    val dragDirection: DragDirection,
    val showDivider: Boolean,
)
