/*
 * Closed set of foreground events about job assignment, offers and courier pause state, which
 * RemoteMessageInputSupplier emits to observers. Most cases are data objects with no parameters.
 * CourierPaused and DialogOldJobList carry one value each and build equality, hash code and text
 * from that value alone, so two instances with the same payload compare equal.
 */
package com.telvinor.driver.commons.suppliers

import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView

sealed interface ForegroundViewType {

    data object JobAssigned : ForegroundViewType

    data object JobAssignedPooled : ForegroundViewType

    data object JobRemoved : ForegroundViewType

    data object OfferMade : ForegroundViewType

    data object OfferMadePooled : ForegroundViewType

    data object OfferExpired : ForegroundViewType

    data object OfferRevoked : ForegroundViewType

    data object OfferScopeExpanded : ForegroundViewType

    data object OfferScopeReduced : ForegroundViewType

    /**
     * Hand-written counterpart of data-class members, keyed only on the pause flag.
     */
    class CourierPaused(val hasActiveJobs: Boolean) : ForegroundViewType {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CourierPaused) return false

            if (hasActiveJobs != other.hasActiveJobs) return false

            return true
        }

        override fun hashCode(): Int {
            return hasActiveJobs.hashCode()
        }

        override fun toString(): String {
            return "CourierPaused(hasActiveJobs=$hasActiveJobs)"
        }
    }

    data object CourierUnPaused : ForegroundViewType

    /**
     * Equality delegates to the equals of InputModel, so comparing two instances is only as
     * value-based as that type makes it.
     */
    class DialogOldJobList(
        val inputModel: ForegroundRemoteMessageView.InputModel,
    ) : ForegroundViewType {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogOldJobList) return false

            if (inputModel != other.inputModel) return false

            return true
        }

        override fun hashCode(): Int {
            return inputModel.hashCode()
        }

        override fun toString(): String {
            return "DialogOldJobList(inputModel=$inputModel)"
        }
    }

}
