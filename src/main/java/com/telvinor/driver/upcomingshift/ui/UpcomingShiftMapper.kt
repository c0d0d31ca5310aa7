/*
 * Turns the upcoming-shift API response into UI models, one UpcomingShiftUI per UpcomingShifts
 * entry. For each entry, map builds the header, the state, the groups of shift sections with their
 * tags and starting zones, and an optional call-to-action button. Each string-to-enum lookup is
 * wrapped so that an unknown or missing value is logged and replaced by a fixed default, and the
 * rest of the list still maps. The mapper keeps no state, so calls are independent.
 */
package com.telvinor.driver.upcomingshift.ui

import javax.inject.Inject

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.upcomingshift.api.response.Chip
import com.telvinor.driver.upcomingshift.api.response.CtaButton
import com.telvinor.driver.upcomingshift.api.response.Shift
import com.telvinor.driver.upcomingshift.api.response.ShiftSection
import com.telvinor.driver.upcomingshift.api.response.UpcomingShifts
import com.telvinor.driver.upcomingshift.ui.model.CtaActionUI
import com.telvinor.driver.upcomingshift.ui.model.CtaButtonStateUI
import com.telvinor.driver.upcomingshift.ui.model.CtaButtonUI
import com.telvinor.driver.upcomingshift.ui.model.ShiftStateUIModel
import com.telvinor.driver.upcomingshift.ui.model.StartingZoneUI
import com.telvinor.driver.upcomingshift.ui.model.Tag
import com.telvinor.driver.upcomingshift.ui.model.TagIcon
import com.telvinor.driver.upcomingshift.ui.model.TagType
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftGroupUI
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftHeaderIcon
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftHeaderUI
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftInfoUI
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftState
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftUI

class UpcomingShiftMapper @Inject constructor() {
    /**
     * A null date becomes an empty string. A missing ctaButton stays null, and a button whose
     * mapping throws is also turned into null by mapToCtaButtonUI.
     */
    fun map(input: List<UpcomingShifts>): List<UpcomingShiftUI> = input.map { shifts ->
        UpcomingShiftUI(
            date = shifts.date.orEmpty(),
            state = mapToUpcomingShiftState(shifts),
            header = mapToUpcomingShiftHeader(shifts),
            groups = mapToUpcomingShift(shifts.groups),
            ctaButton = shifts.ctaButton?.let { mapToCtaButtonUI(it) },
        )
    }

    /**
     * Each header field tolerates a null header: the texts become empty, and the icon lookup on an
     * empty string falls back to CLOCK.
     */
    private fun mapToUpcomingShiftHeader(shifts: UpcomingShifts) = UpcomingShiftHeaderUI(
        titleLeft = shifts.header?.titleLeft.orEmpty(),
        titleRight = shifts.header?.titleRight.orEmpty(),
        icon = mapIconToUpcomingShiftHeaderIcon(shifts.header?.icon.orEmpty()),
        text = shifts.header?.text.orEmpty(),
    )

    private fun mapToUpcomingShift(groups: List<Shift>?): List<UpcomingShiftGroupUI> {
        // A null or empty group list yields no groups. Within a group, null shiftSections yields
        // an empty section list rather than null.
        if(groups.isNullOrEmpty()) return emptyList()

        return groups.map { group ->
            UpcomingShiftGroupUI(
                upcomingShiftSections = group.shiftSections?.map { shiftSection ->
                    mapToUpcomingShiftInfo(shiftSection)
                } ?: emptyList()
            )
        }
    }

    /**
     * The section text is shown as the duration. Tags keep the response order, and deviationTag
     * and startingZone stay null when absent.
     */
    private fun mapToUpcomingShiftInfo(shiftSection: ShiftSection) = UpcomingShiftInfoUI(
        duration = shiftSection.text.orEmpty(),
        status = mapProgressStatusToUpcomingShiftState(shiftSection.progressStatus.orEmpty()),
        deviationTag = shiftSection.deviationTag?.toUpcomingShiftTag(),
        tags = shiftSection.tags?.map { chip -> chip.toUpcomingShiftTag() } ?: emptyList(),
        startingZone = shiftSection.startingZone?.let {
            StartingZoneUI(
                name = it.name,
                lat = it.lat,
                lon = it.lon,
            )
        }
    )

    private fun mapProgressStatusToUpcomingShiftState(status: String): ShiftStateUIModel =
        try {
            // The response value is uppercased first, so "not_started" matches NOT_STARTED. A
            // missing status becomes an empty string, which matches no constant and lands in the
            // catch.
            ShiftStateUIModel.valueOf(status.uppercase())
        } catch(e: IllegalArgumentException) {
            ScooberLog.e(
                "Upcomingshift",
                "Error",
                ACTION,
                "Unable to map ShiftStateUIModel to correct Enum",
                e
            )
            ShiftStateUIModel.NOT_STARTED
        }


    private fun mapIconToUpcomingShiftHeaderIcon(icon: String): UpcomingShiftHeaderIcon =
        try {
            UpcomingShiftHeaderIcon.valueOf(icon.uppercase())
        } catch(e: IllegalArgumentException) {
            ScooberLog.e(
                "Upcomingshift",
                "Error",
                ACTION,
                "Unable to map UpcomingShiftHeaderIcon to correct Enum",
                e
            )
            UpcomingShiftHeaderIcon.CLOCK
        }

    /**
     * Unlike the other lookups, the state is matched as-is without uppercasing. A null state is
     * turned into an IllegalArgumentException so that both cases share the PRE_SHIFT fallback.
     */
    private fun mapToUpcomingShiftState(shifts: UpcomingShifts): UpcomingShiftState = try {
            shifts.state?.let { shiftState ->
                UpcomingShiftState.valueOf(shiftState)
            } ?: throw IllegalArgumentException("Required value was null.")
        } catch(e: IllegalArgumentException) {
            ScooberLog.e(
                "Upcomingshift",
                "Error",
                ACTION,
                "Unable to map UpcomingShiftState to correct Enum",
                e
            )
            UpcomingShiftState.PRE_SHIFT
        }

    private fun mapToCtaButtonUI(it: CtaButton): CtaButtonUI? {
        // An unknown button state never reaches this catch, because getCtaButtonState handles its
        // own failure. Any other IllegalArgumentException raised while building the button makes
        // the whole button null.
        return try {
            CtaButtonUI(
                text = it.text,
                state = getCtaButtonState(it.state),
                action = CtaActionUI.fromAction(it.action),
            )
        } catch (e: IllegalArgumentException) {
            ScooberLog.e(
                "Upcomingshift",
                "Error",
                ACTION,
                "Undefined action for cta button",
                e
            )

            null
        }
    }

    private fun getCtaButtonState(state: String): CtaButtonStateUI {
        try {
            return CtaButtonStateUI.fromState(state)
        } catch (e: IllegalArgumentException) {
            // This fallback logs only a warning and keeps the button usable as ENABLED, unlike the
            // other fallbacks.
            ScooberLog.w(
                "Upcomingshift",
                "Error",
                ACTION,
                e.message ?: "",
            )

            return CtaButtonStateUI.ENABLED
        }
    }

    /**
     * The icon is matched by iconId rather than by name, so an unmatched or null icon gives a tag
     * with no icon. The type goes through mapToTagType.
     */
    private fun Chip.toUpcomingShiftTag(): Tag =
        Tag(
            text = text ?: "",
            icon = TagIcon.values().firstOrNull { it.iconId == icon },
            type = mapToTagType(type),
        )

    private fun mapToTagType(type: String?): TagType =
        try {
            // requireNotNull throws IllegalArgumentException for a null type, so missing and
            // unknown types share the INFORMATION fallback.
            TagType.valueOf(requireNotNull(type).uppercase())
        } catch(e: IllegalArgumentException) {
            ScooberLog.e(
                "Upcomingshift",
                "Error",
                ACTION,
                "Unable to map UpcomingShiftInfoDeviationType to correct Enum",
                e
            )
            TagType.INFORMATION
        }

    private companion object {

        /**
         * Passed as the action argument to every log call in this mapper.
         */
        const val ACTION = "UpcomingShiftMapper"
    }
}
