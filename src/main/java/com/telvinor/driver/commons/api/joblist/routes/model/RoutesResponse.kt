/*
 * Holds a nullable list of Route values, null unless set.
 */
package com.telvinor.driver.commons.api.joblist.routes.model

data class RoutesResponse(
    var routes: List<Route>? = null
)
