/*
 * Gives each job tracking id a stable display color from a pool of five resource colors, which
 * initialize fills. getJobColor reuses a remembered marker or claims a free one, and
 * clearUnusedMarkedJobs releases the markers of ids no longer in the job list.
 */
package com.telvinor.driver.commons.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job

object ColorJobHelper {
    private val colorMarkers = ArrayList<ColorMarker>()
    /**
     * Current id-to-marker assignments; also the lock that getJobColor and clearUnusedMarkedJobs
     * share.
     */
    private val colorMap = HashMap<String, ColorMarker>()

    fun initialize(context: Context) {
        if (colorMap.isEmpty()) {
            colorMarkers.add(ColorMarker(ContextCompat.getColor(context, R.color.color_job_1)))
            colorMarkers.add(ColorMarker(ContextCompat.getColor(context, R.color.color_job_2)))
            colorMarkers.add(ColorMarker(ContextCompat.getColor(context, R.color.color_job_3)))
            colorMarkers.add(ColorMarker(ContextCompat.getColor(context, R.color.color_job_4)))
            colorMarkers.add(ColorMarker(ContextCompat.getColor(context, R.color.color_job_5)))
        }
    }

    /**
     * Returns the first free marker in pool order; once all five are taken it falls back to the
     * last one, so further jobs share that color.
     */
    fun getUnusedColor(): ColorMarker {
        colorMarkers.forEach { colorMarker ->
            if (!colorMarker.isUsed) {
                ScooberLog.d("Commons", "User", "UnusedColor", "getUnusedColor: found one unused color: ")
                return colorMarker
            }
        }
        // Needs initialize to run first, because last() throws on an empty pool.
        return colorMarkers.last()
    }

    fun getJobColor(jobTrackingId: String): Int {
        synchronized(colorMap) {
            val usedColor = colorMap[jobTrackingId]
            return if (usedColor != null) {
                usedColor.color
            } else {
                val unusedColor = getUnusedColor()
                colorMap[jobTrackingId] = getUnusedColor()
                unusedColor.isUsed = true
                unusedColor.color
            }
        }
    }

    fun clearUnusedMarkedJobs(jobList: List<Job>) {
        synchronized(colorMap) {
            val existingTrackingIds = JobUtil.getDistinctTrackingIds(jobList)
            val iter: MutableIterator<Map.Entry<String, ColorMarker>> = colorMap.iterator()
            while (iter.hasNext()) {
                val colorMarkerEntry = iter.next()
                if (!existingTrackingIds.contains(colorMarkerEntry.key)) {
                    // Freeing the marker lets getUnusedColor offer it to the next new tracking id.
                    colorMarkerEntry.value.isUsed = false
                    iter.remove()
                }
            }
        }
    }
}
