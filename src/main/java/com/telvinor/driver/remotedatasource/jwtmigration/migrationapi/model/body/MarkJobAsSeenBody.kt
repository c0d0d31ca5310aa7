/*
 * Body listing the job tracking ids to mark as seen, sent as "trackingIds".
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body

import com.google.gson.annotations.SerializedName

data class MarkJobAsSeenBody(
    @field:SerializedName("trackingIds")
    val jobTrackingIds: List<String>
)
