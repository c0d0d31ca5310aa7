/*
 * Kind of a route step; the fallback treats DELIVERY-only routes as picked up.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

enum class AssignmentType {
    PICKUP,
    DELIVERY,
}
