/*
 * Null-tolerant checks on an Absence: each returns false for null and otherwise reads the matching
 * flags.
 */
package com.telvinor.driver.commons.util

import com.telvinor.driver.commons.api.availability.model.Absence

/**
 * Both the approval flag and the vacation-or-free flag must hold.
 */
fun isApprovedVacationOrFree( absence: Absence? ): Boolean {
    return absence != null && absence.isApproved && absence.isVacationOrFree
}

fun isPending(absence: Absence?): Boolean {
    return absence != null && absence.isPending
}

fun isSick(absence: Absence?): Boolean {
    return absence != null && absence.isSick
}

fun isVacation( absence: Absence? ): Boolean {
    return absence != null && absence.isVacation
}
