/*
 * Declares the Retrofit endpoints of the dispatcher service for a driver: working status, region
 * lookup, app version and notification language, accepting or rejecting delivery offers, and
 * navigation test events. The paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface. There are two call styles. Suspend functions
 * return the parsed model directly and throw on failure. Single-returning functions send nothing
 * until subscribed and report failures through onError.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.deliveryflow.OfferRequestBody
import com.telvinor.driver.commons.api.model.DeliveryOfferResponse
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse
import com.telvinor.driver.commons.api.model.DummyBody
import com.telvinor.driver.commons.api.navigation.model.ArrivalTimeRequestBody
import com.telvinor.driver.commons.api.navigation.model.RouteChangedRequestBody
import com.telvinor.driver.commons.api.region.Region
import com.telvinor.driver.commons.api.settings.model.LanguageSettingBody
import com.telvinor.driver.commons.api.settings.model.UpdateVersionRequestBody
import com.telvinor.driver.commons.api.workingstatus.IsWorkingResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DispatcherApi {

    @GET("v2/driver/is-working")
    suspend fun isWorking(): IsWorkingResponse

    /**
     * DummyBody only fills the request body; the new state itself travels in the isWorking query
     * parameter.
     */
    @POST("v2/driver/is-working")
    suspend fun updateWorkingStatus(
        @Body body: DummyBody,
        @Query("isWorking") isWorking: Boolean
    ): DispatcherDefaultResponse

    /**
     * region is placed into the path and URL-encoded by Retrofit, so "x" requests v2/region/x.
     */
    @GET("v2/region/{region}")
    suspend fun getRegion(
        @Path("region") region: String
    ): Region

    @PUT("v2/version/user")
    fun updateVersion(@Body updateVersionRequestBody: UpdateVersionRequestBody): Single<DispatcherDefaultResponse>

    @PUT("v2/driver/notifications/settings")
    fun updateLanguageSetting(@Body languageSettingBody: LanguageSettingBody): Single<DispatcherDefaultResponse>

    /**
     * Accept and decline take the same OfferRequestBody and return the same type; they differ only
     * in the final path segment.
     */
    @PUT("v3/offer/accept")
    suspend fun acceptDeliveryOffer(@Body body: OfferRequestBody): DeliveryOfferResponse

    @PUT("v3/offer/reject")
    suspend fun declineDeliveryOffer(@Body body: OfferRequestBody): DeliveryOfferResponse

    /**
     * eventType becomes the last path segment, so one method serves every event kind the caller
     * names. The ETA and ATA methods below follow the same pattern with ArrivalTimeRequestBody.
     */
    @PUT("v2/nav-test/route-changed/{eventType}")
    fun sendRouteChangedEvent(@Body body: RouteChangedRequestBody, @Path("eventType") eventType: String): Single<DispatcherDefaultResponse>

    @PUT("v2/nav-test/eta/{eventType}")
    fun updateEstimatedTimeOfArrival(@Body body: ArrivalTimeRequestBody, @Path("eventType") eventType: String): Single<DispatcherDefaultResponse>

    @PUT("v2/nav-test/ata/{eventType}")
    fun updateActualTimeOfArrival(@Body body: ArrivalTimeRequestBody, @Path("eventType") eventType: String): Single<DispatcherDefaultResponse>

}
