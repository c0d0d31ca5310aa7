/*
 * Implements IShiftPlanningRepository by forwarding most calls to ShiftPlanningApiV2 while keeping
 * two in-memory caches: working weeks keyed by week number, filled only through cacheWorkingWeek,
 * and the absence list, filled on the first getAbsences call and cleared by
 * invalidateCachedAbsences. Adding and editing an availability first check it locally against
 * preference and config limits, then send the request and copy any response body back into the
 * passed object. getViolatingOrWorkingWeekByNumber scans all cached weeks for a red or yellow one
 * before falling back to the requested week.
 */
package com.telvinor.driver.shiftplanning.v2.data

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.ShiftPlanningApiV2
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.api.availability.model.AddAvailabilityRequestBody
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.availability.model.AvailabilityResponse
import com.telvinor.driver.commons.api.availability.model.EditAvailabilityRequestBody
import com.telvinor.driver.commons.api.availability.model.WorkingHours
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.WorkingHoursUtil
import com.telvinor.driver.commons.util.hasValidDurationInMinutes
import com.telvinor.driver.commons.util.isValid
import com.telvinor.driver.commons.util.updateWithResponseData
import com.telvinor.driver.shiftplanning.v2.data.exception.AvailabilityTooShortException
import com.telvinor.driver.shiftplanning.v2.data.exception.EditAvailabilityException
import com.telvinor.driver.shiftplanning.v2.data.exception.IncorrectShiftException
import com.telvinor.driver.shiftplanning.v2.model.WorkingWeek
import retrofit2.Response
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import dagger.Reusable

/** Caches absences and working weeks in memory */
@Reusable
class ShiftPlanningRepository @Inject constructor(
    private val shiftPlanningService: ShiftPlanningApiV2,
    private val preferencesManager: PreferencesManager,
    private val config: Config,
) : IShiftPlanningRepository {

    /**
     * Entries are keyed by WorkingWeek.weekNumber and nothing in this class removes them;
     * ConcurrentHashMap lets cacheWorkingWeek writes overlap the scan in
     * getViolatingOrWorkingWeekByNumber without a ConcurrentModificationException.
     */
    private val availabilityWeekWorkingHours = ConcurrentHashMap<Int, WorkingWeek>()
    /**
     * A null value means not loaded yet; an empty list is a valid cached result. Volatile makes
     * writes visible across threads, but two callers that both see null will both fetch.
     */
    @Volatile private var cachedAbsences: List<Absence>? = null

    /**
     * Returns the first violating cached week, else the cached week with the given number, or
     * [WorkingWeek.NO_PAYLOAD] in case no records found for given week number
     */
    override suspend fun getViolatingOrWorkingWeekByNumber(
        weekNumber: Int,
        requiredAvailabilityTime: BigDecimal,
    ): WorkingWeek {
        var acceptanceState: WorkingWeek? = null

        // A violating week wins even when it isn't weekNumber: with week 10 green and week 11
        // yellow cached, a call for week 10 returns week 11. Map iteration order is unspecified,
        // so among several violating weeks the pick isn't by number.
        for (workingHoursInfo in availabilityWeekWorkingHours.values) {
            if (workingHoursInfo.workingHours.isViolating(requiredAvailabilityTime)) {
                acceptanceState = workingHoursInfo
                break
            }
        }

        if (acceptanceState == null) {
            acceptanceState = availabilityWeekWorkingHours[weekNumber]

            // This is reached when the cache is empty or holds neither a violating week nor the
            // requested one.
            if (acceptanceState == null) {
                acceptanceState = WorkingWeek.NO_PAYLOAD
            }
        }
        return acceptanceState
    }

    override suspend fun acceptShift(planningId: String, taskId: String) =
        shiftPlanningService.acceptOpenShift(planningId, taskId)

    override suspend fun addAvailability(availability: Availability): Availability {
        // An invalid availability throws here, so no request is sent for it.
        assertIsValidAvailability(availability)

        val availabilityRequest = with(availability) {
            AddAvailabilityRequestBody(date, fromHour, fromMinute, toHour, toMinute)
        }

        // A non-success response throws EditAvailabilityException; on success the same instance
        // comes back, updated from the body.
        return handleAvailabilityModificationResponse(
            shiftPlanningService.addAvailability(availabilityRequest),
            availability
        )
    }

    override suspend fun applyForVacation(absence: Absence) {
        shiftPlanningService.applyForVacation(absence)
    }

    override suspend fun cacheWorkingWeek(week: WorkingWeek) {
        val key = week.weekNumber
        ScooberLog.d(
            "ShiftPlanning",
            "User",
            ACTION,
            "CacheWorkingWeek, key = $key, workingWeek = $week",
        )
        // A later call with the same week number replaces the earlier entry.
        availabilityWeekWorkingHours[key] = week
    }

    override suspend fun deleteAvailability(availability: Availability): Boolean {
        // A null id throws IllegalArgumentException before any request; an unsuccessful HTTP
        // response returns false rather than throwing.
        val id = requireNotNull(availability.id) { "Availability id mustn't be null" }
        val response = shiftPlanningService.deleteAvailability(id)
        return response.isSuccessful
    }

    override suspend fun deleteVacation(id: String) {
        shiftPlanningService.deleteVacation(id)
    }

    override suspend fun editAvailability(availability: Availability): Availability {
        assertIsValidAvailability(availability)
        val availabilityRequest = EditAvailabilityRequestBody(availability)
        return handleAvailabilityModificationResponse(
            shiftPlanningService.editAvailability(availabilityRequest),
            availability
        )
    }

    /**
     * Returns the list of all absences. It caches information forever. Force a
     * [invalidateCachedAbsences] if needed.
     *
     * @return list of absences would be returned even if list is empty.
     */
    override suspend fun getAbsences(): List<Absence> {
        // Any non-null cached list, even an empty one, skips the request.
        cachedAbsences?.let {
            return it
        }

        // If this call throws, cachedAbsences stays null and the next call tries again.
        val absences = shiftPlanningService.getAbsences()
        cachedAbsences = absences
        return absences
    }

    override suspend fun getAvailabilities(from: String, to: String) =
        shiftPlanningService.getAvailabilities(from, to)

    override suspend fun getOpenShifts(from: String, to: String) =
        shiftPlanningService.getOpenShifts(from, to)

    override suspend fun getPlannings(from: String, to: String) =
        shiftPlanningService.getPlannings(from, to)

    override suspend fun getVacations() = shiftPlanningService.getVacations()

    override suspend fun getWeeklyWorkingHours(from: String, to: String) =
        shiftPlanningService.getWeeklyWorkingHours(from, to)

    override suspend fun invalidateCachedAbsences() {
        cachedAbsences = null
    }

    /**
     * Check order decides the exception: an availability failing both checks raises
     * IncorrectShiftException, not AvailabilityTooShortException.
     */
    private fun assertIsValidAvailability(availability: Availability) {
        if (!availability.isValid(preferencesManager, config.pastMidnightMaxTime)) {
            throw IncorrectShiftException()
        }

        if (!availability.hasValidDurationInMinutes(preferencesManager.minShiftDuration)) {
            throw AvailabilityTooShortException()
        }
    }

    private fun handleAvailabilityModificationResponse(response: Response<AvailabilityResponse>,
                                                       availability: Availability
    ): Availability {

        if (!response.isSuccessful) {
            throw EditAvailabilityException(response)
        }

        // A successful response with an empty body leaves availability unchanged but still returns
        // it.
        response.body()?.also {
            availability.updateWithResponseData(it)
        }
        return availability
    }

    private fun WorkingHours.isViolating(requiredAvailabilityHours: BigDecimal): Boolean {

        val requiredAvailabilityMinutesStatus =
            WorkingHoursUtil.getRequiredAvailabilityMinutesStatus(this, requiredAvailabilityHours)
        // Both RED and YELLOW count as violating; every other status does not.
        return when (requiredAvailabilityMinutesStatus) {
            WorkingHoursStatus.RED -> true
            WorkingHoursStatus.YELLOW -> true
            else -> false
        }
    }

    private companion object {
        private const val ACTION = "ShiftPlanningRepository"
    }
}
