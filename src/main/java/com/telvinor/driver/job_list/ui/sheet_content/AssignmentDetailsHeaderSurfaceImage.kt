package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.telvinor.driver.job_list.R

@Composable
private fun AnimatedVisibilityScope.AssignmentDetailsHeaderSurfaceImage() {
    // Null contentDescription makes accessibility services skip this image, so it must carry no
    // information a user needs.
    Image(
        painter = painterResource(id = R.drawable.ic_surface),
        contentDescription = null,
        modifier = Modifier.padding(8.dp)
    )
}
