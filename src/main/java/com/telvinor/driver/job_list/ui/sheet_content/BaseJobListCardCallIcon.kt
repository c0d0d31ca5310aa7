package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.telvinor.driver.job_list.R

@Composable
private fun BaseJobListCardCallIcon() {
    // Null contentDescription gives this call icon no accessibility label of its own.
    Icon(
        painter = painterResource(R.drawable.ic_call_button),
        contentDescription = null
    )
}
