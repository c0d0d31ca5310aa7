/*
 * Carries one job's remaining route time in seconds, remaining distance in meters, and a new
 * arrival estimate.
 */
package com.telvinor.driver.navigation

import com.telvinor.driver.commons.model.Job

data class RouteInfo(
    val job: Job,
    val remainingTimeSeconds: Int,
    val newETA: Long,
    val remainingDistanceMeters: Int
)
