/*
 * The RxJava variant of the shift-planning endpoints: planned shifts and availabilities over a
 * date range, vacations, city rules and weekly working hours. Each is returned as a Single that
 * performs the request when subscribed. Dates, year and week travel as query strings, so
 * formatting them is up to the caller.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.availability.model.CityRules
import com.telvinor.driver.commons.api.availability.model.WorkingHours
import com.telvinor.driver.commons.api.plannings.model.Planning
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ShiftPlanningApi {

    @GET("api/users/plannings")
    fun getPlannings(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): Single<List<Planning>>

    @GET("api/shifts")
    fun getAvailabilities(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): Single<List<Availability>>

    @GET("api/vacations")
    fun getVacations(): Single<List<Absence>>

    @GET("api/users/me/city-rules")
    fun getCityRules(): Single<CityRules>

    /**
     * The leading slash resolves this path from the host root and drops any path part of the base
     * URL. The other paths here are relative.
     */
    @GET("/api/users/me/weekly-working-hours")
    fun getWeeklyWorkingHours(
        @Query("year") year: String,
        @Query("week") week: String
    ): Single<WorkingHours>
}
