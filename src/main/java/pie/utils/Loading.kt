package pie.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics

/** Marks the node as an indeterminate progress indicator. */
fun Modifier.loadingIndicator(): Modifier = semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
