@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.telvinor.driver.job_list.util

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

private const val OFFSET_FULLY_EXPANDED = 0f

private const val FRACTION_VALUE_BOTTOM_SHEET_IS_SETTLED = 1.0
private const val DIVIDER_SHOW_ON_EXPAND_THRESHOLD = 0.1
private const val DIVIDER_HIDE_ON_COLLAPSE_THRESHOLD = 0.99

private const val CHEVRON_SHOW_ON_EXPAND_THRESHOLD = 0.8

@Composable
fun detectSwipeActionUpdates(bottomSheetState: BottomSheetState): MutableState<SheetSwipeActionUpdate> {
    // Remembered across recompositions; starts as Down with no divider until a branch below
    // changes it.
    val sheetSwipeActionStatus = remember {
        mutableStateOf(
            SheetSwipeActionUpdate(
                dragDirection = DragDirection.Down,
                showDivider = false
            )
        )
    }

    when {
        // Only the first matching branch runs, so the order of these checks sets their priority.
        isSheetFullyCollapsedAndSettled(bottomSheetState) -> {
            // Reset the state to initial state on Bottom sheet being fully
            // collapsed on its own.
            sheetSwipeActionStatus.updateIfDifferent(
                dragDirection = DragDirection.Down,
                showDivider = false
            )
        }

        slidingUpwardAndExtendedBeyondDividerVisibilityThreshold(bottomSheetState) -> {
            // Show the divider once the collapsed sheet starts sliding up
            sheetSwipeActionStatus.updateIfDifferent(showDivider = true)
        }

        isExpandedUpBeyondThreshold(bottomSheetState) -> {
            // `Show Chevron Icon only when moving going up
            sheetSwipeActionStatus.updateIfDifferent(dragDirection = DragDirection.Up)
        }

        isCollapsedBeyondDividerThreshold(bottomSheetState) -> {
            // `Hide Divider on Collapsing, only when the BS currently exceeding the divider threshold`
            sheetSwipeActionStatus.updateIfDifferent(showDivider = false)
        }

        isFullyExpandedSettled(bottomSheetState) -> {
            // Ensure the state matches a fully expanded, settled sheet
            sheetSwipeActionStatus.updateIfDifferent(
                dragDirection = DragDirection.Up,
                showDivider = true
            )
        }
    }
    // Callers read the value; it changes only when a branch actually alters a field.
    return sheetSwipeActionStatus
}

/**
 * Matches only while progress is strictly between 0.99 and 1.0.
 */
private fun isCollapsedBeyondDividerThreshold(bottomSheetState: BottomSheetState): Boolean =
    bottomSheetState.currentValue == BottomSheetValue.Expanded &&
        bottomSheetState.progress > DIVIDER_HIDE_ON_COLLAPSE_THRESHOLD &&
        bottomSheetState.progress < FRACTION_VALUE_BOTTOM_SHEET_IS_SETTLED

private fun isExpandedUpBeyondThreshold(bottomSheetState: BottomSheetState) =
    bottomSheetState.currentValue == BottomSheetValue.Collapsed &&
        bottomSheetState.progress > CHEVRON_SHOW_ON_EXPAND_THRESHOLD &&
        bottomSheetState.progress < FRACTION_VALUE_BOTTOM_SHEET_IS_SETTLED

private fun isFullyExpandedSettled(bottomSheetState: BottomSheetState) =
    bottomSheetState.currentValue == BottomSheetValue.Expanded &&
        safeGetOffset(bottomSheetState) == OFFSET_FULLY_EXPANDED

private fun isSheetFullyCollapsedAndSettled(bottomSheetState: BottomSheetState) =
    bottomSheetState.isCollapsed &&
        bottomSheetState.progress >= FRACTION_VALUE_BOTTOM_SHEET_IS_SETTLED &&
        safeGetOffset(bottomSheetState) > OFFSET_FULLY_EXPANDED

/**
 * If requireOffset() throws IllegalStateException, this returns 0f, which the checks above treat as fully
 * expanded.
 */
private fun safeGetOffset(bottomSheetState: BottomSheetState): Float = try {
    bottomSheetState.requireOffset()
} catch (e: IllegalStateException) {
    OFFSET_FULLY_EXPANDED
}

/**
 * Matches only while progress is below 0.1.
 */
private fun slidingUpwardAndExtendedBeyondDividerVisibilityThreshold(bottomSheetState: BottomSheetState) =
    bottomSheetState.currentValue == BottomSheetValue.Collapsed && bottomSheetState.progress < DIVIDER_SHOW_ON_EXPAND_THRESHOLD

/**
 * Passing null, to not update to avoid updating value if they are the same.
 * This is done so, that the callers need not pass the parameters that doesn't
 * need update.
 */
private fun MutableState<SheetSwipeActionUpdate>.updateIfDifferent(
    dragDirection: DragDirection? = null,
    showDivider: Boolean? = null
) {
    val currentValue = this.value
    val updatedValue = value.copy(
        dragDirection = dragDirection ?: currentValue.dragDirection,
        showDivider = showDivider ?: currentValue.showDivider
    )
    // Skips the write when nothing changed, so readers of the state are not notified of a no-op.
    if (currentValue != updatedValue) {
        this.value = updatedValue
    }
}
