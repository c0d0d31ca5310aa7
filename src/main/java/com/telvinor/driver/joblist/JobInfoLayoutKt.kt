/*
 * Fills the job info block. Each of additional info, location and parking goes into its own text
 * view, wrapped by unicodeWrap, and its row is shown only when the text is non-null and non-empty.
 */
@file:JvmName("JobInfoLayoutKt")

package com.telvinor.driver.joblist

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.unicodeWrap
import com.telvinor.driver.databinding.LayoutJobInfoBinding

private fun setItemContent(
    content: String?,
    textView: TextView,
    layout: View
) {
    textView.text = content?.unicodeWrap() ?: content //if content is null remains null
    // An empty string is still set on the view, but its row stays hidden.
    ViewUtil.setVisibility(layout, content?.isNotEmpty() == true)
}

fun LayoutJobInfoBinding.showJobInfo(job: Job) {
    setItemContent(
        job.additionalInfo,
        this.jobAdditionalInfo,
        this.additionalInfoLayout
    )
    setItemContent(job.location, this.locationInfo, this.locationInfoLayout)
    setItemContent(job.parking, this.parkingInfo, this.parkingInfoLayout)
}
