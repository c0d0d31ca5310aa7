/*
 * The coroutine version of the shift-planning endpoints, adding write operations: create, edit and
 * delete availabilities, take an open shift, and apply for or delete a vacation. Calls that return
 * a plain model or list throw HttpException on a non-2xx status. The availability writes return
 * Response instead, so callers can inspect the status code and error body themselves, for example
 * with ErrorConverter.parseError.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.availability.model.AddAvailabilityRequestBody
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.availability.model.AvailabilityResponse
import com.telvinor.driver.commons.api.availability.model.EditAvailabilityRequestBody
import com.telvinor.driver.commons.api.availability.model.WorkingHours
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.api.plannings.model.Planning
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ShiftPlanningApiV2 {

    @GET("api/users/plannings")
    suspend fun getPlannings(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): List<Planning>

    @GET("api/shifts")
    suspend fun getAvailabilities(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): List<Availability>

    /**
     * Because the result is wrapped in Response, a non-2xx status does not throw. The caller must
     * check isSuccessful before using body().
     */
    @POST("api/shifts")
    suspend fun addAvailability(
        @Body body: AddAvailabilityRequestBody
    ): Response<AvailabilityResponse>


    @PUT("api/shifts")
    suspend fun editAvailability(
        @Body body: EditAvailabilityRequestBody
    ): Response<AvailabilityResponse>

    /**
     * shiftId goes into the path, and Response<Void> carries only the status and headers.
     */
    @DELETE("api/shifts/{shift_id}")
    suspend fun deleteAvailability(@Path("shift_id") shiftId: String): Response<Void>

    /**
     * getAbsences and getVacations call the same endpoint and return the same type.
     */
    @GET("api/vacations")
    suspend fun getAbsences(): List<Absence>

    @GET("api/vacations")
    suspend fun getVacations(): List<Absence>

    @GET("api/openshift")
    suspend fun getOpenShifts(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): List<OpenPlanning>

    /**
     * With Any as the return type, the caller gets whatever the converter produces for an untyped
     * target. from and to are sent as query strings.
     */
    @PATCH("api/openshift")
    suspend fun acceptOpenShift(
        @Query("from") from: String,
        @Query("to") to: String
    ): Any

    /**
     * The Unit return means success is signalled only by the call not throwing.
     */
    @POST("api/vacations")
    suspend fun applyForVacation(@Body absence: Absence)

    @DELETE("api/vacations/{vacation_id}")
    suspend fun deleteVacation(@Path("vacation_id") vacationId: String)

    /**
     * As in the older interface, the leading slash makes this path absolute from the host root.
     */
    @GET("/api/users/me/weekly-working-hours")
    suspend fun getWeeklyWorkingHours(
        @Query("year") year: String,
        @Query("week") week: String
    ): WorkingHours
}
