/*
 * Declares the suspend operations the shift-planning feature uses to read and change
 * availabilities, absences, vacations, plannings, open shifts and weekly working hours, plus a
 * working-week cache that cacheWorkingWeek fills and getViolatingOrWorkingWeekByNumber reads back.
 */
package com.telvinor.driver.shiftplanning.v2.data

import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.availability.model.WorkingHours
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.shiftplanning.v2.model.WorkingWeek
import java.math.BigDecimal

interface IShiftPlanningRepository {

    /**
     * The result type is left as Any, so callers get whatever the service returns for accepting an
     * open shift.
     */
    suspend fun acceptShift(planningId: String, taskId: String): Any

    suspend fun addAvailability(availability: Availability): Availability

    suspend fun applyForVacation(absence: Absence)

    suspend fun cacheWorkingWeek(week: WorkingWeek)

    suspend fun deleteAvailability(availability: Availability): Boolean

    suspend fun deleteVacation(id: String)

    suspend fun editAvailability(availability: Availability): Availability

    suspend fun getAvailabilities(from: String, to: String): List<Availability>

    suspend fun getAbsences(): List<Absence>

    suspend fun getOpenShifts(from: String, to: String): List<OpenPlanning>

    suspend fun getPlannings(from: String, to: String): List<Planning>

    suspend fun getVacations(): List<Absence>

    /**
     * The requiredAvailabilityTime value is the threshold a cached week's working hours are
     * checked against.
     */
    suspend fun getViolatingOrWorkingWeekByNumber(weekNumber: Int, requiredAvailabilityTime: BigDecimal): WorkingWeek

    suspend fun getWeeklyWorkingHours(from: String, to: String): WorkingHours

    /**
     * This pairs with getAbsences, whose result may be reused between calls until this runs.
     */
    suspend fun invalidateCachedAbsences()
}
