package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarData
import pie.components.PieToast
import pie.components.ToastStyle

/**
 * This class is responsible for displaying a snackbar notification with
 * the provided snackbar data and variant style.
 *
 * @param snackbarData The snackbar data to be displayed.
 * @param variant The variant (style) of the snackbar to determine its appearance.
 */
class DisplaySnackbarMessageContent(
    private val snackbarData: SnackbarData,
    private val variant: ToastStyle,
) {
    /**
     * This method is called to render the snackbar content as a toast.
     */
    @Composable
    operator fun invoke() {
        // Both values are fixed at construction, so showing a different message or style needs a
        // new instance; this class keeps no state of its own.
        PieToast(
            snackbarData = snackbarData,
            style = variant,
        )
    }
}
