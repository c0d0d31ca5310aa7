/*
 * Lists the possible shift states; Gson maps JSON strings onto these constant names.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

enum class ShiftStatus {
    OFF,
    PAUSED,
    ACTIVE
}
