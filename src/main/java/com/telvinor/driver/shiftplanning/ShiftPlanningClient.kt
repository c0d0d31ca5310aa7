/*
 * Wraps ShiftPlanningApi for shift planning requests: plannings, availabilities, vacations, city
 * rules and weekly working hours. Date ranges are turned from LocalDate into text. Each method
 * returns the API's Single with only scheduling added, so results and errors pass straight through
 * to the caller.
 */
package com.telvinor.driver.shiftplanning

import javax.inject.Inject

import com.telvinor.driver.commons.api.ShiftPlanningApi
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.availability.model.CityRules
import com.telvinor.driver.commons.api.availability.model.WorkingHours
import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.commons.persistence.PreferencesManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

open class ShiftPlanningClient @Inject constructor(private var preferencesManager: PreferencesManager,
                          private var shiftPlanningApi: ShiftPlanningApi) {
    /**
     * The yyyy-MM-dd pattern pads month and day to two digits. It is shared by every date-range
     * request, so both bounds always reach the API in the same form.
     */
    private val shiftPlanningDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    open fun getPlannings(fromDate: LocalDate, toDate: LocalDate): Single<List<Planning>> {
        val from = shiftPlanningDateFormat.format(fromDate)
        val to = shiftPlanningDateFormat.format(toDate)

        // Requests run on the io scheduler and results arrive on the Android main thread, so
        // subscribers may update views directly. Every method in this class applies the same pair
        // of schedulers.
        return shiftPlanningApi.getPlannings(from, to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    open fun getAvailabilities(fromDate: LocalDate, toDate: LocalDate): Single<List<Availability>> {
        val from = shiftPlanningDateFormat.format(fromDate)
        val to = shiftPlanningDateFormat.format(toDate)

        return shiftPlanningApi.getAvailabilities(from,to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    open fun getVacations(): Single<List<Absence>> =
        shiftPlanningApi.getVacations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    open fun getCityRules(): Single<CityRules> =
        shiftPlanningApi.getCityRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    /**
     * The year and week strings are forwarded exactly as given, with no formatting or checks.
     */
    open fun getWorkingHours(year: String, week: String): Single<WorkingHours> =
            shiftPlanningApi.getWeeklyWorkingHours(year, week)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
