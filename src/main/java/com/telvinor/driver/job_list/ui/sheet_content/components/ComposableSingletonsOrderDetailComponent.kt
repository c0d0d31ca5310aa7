package com.telvinor.driver.job_list.ui.sheet_content.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.telvinor.driver.job_list.R

/** Copy icon content used by the order detail component. */
internal val copyIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_copy_icon),
        contentDescription = null,
    )
}
