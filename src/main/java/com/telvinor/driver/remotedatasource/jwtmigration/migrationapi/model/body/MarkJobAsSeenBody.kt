package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body

import serialization.JsonField

/**
 * The IDs are sent under trackingIds; nothing here limits list size.
 */
internal data class MarkJobAsSeenBody(
    @field:JsonField("trackingIds")
    val jobTrackingIds: List<String>
)
