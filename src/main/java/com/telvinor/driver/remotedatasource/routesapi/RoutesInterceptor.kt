package com.telvinor.driver.remotedatasource.routesapi

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the routes API for the response fields that RoutesResponse reads; computeRoutes answers only
 * the fields named in the field mask header.
 */
class RoutesInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header(FIELD_MASK_HEADER, FIELD_MASK)
            .build()
    )

    private companion object {
        const val FIELD_MASK_HEADER = "X-Goog-FieldMask"
        const val FIELD_MASK = "routes.legs,routes.distanceMeters,routes.duration,routes.staticDuration," +
            "routes.polyline.encodedPolyline,routes.routeToken"
    }
}
