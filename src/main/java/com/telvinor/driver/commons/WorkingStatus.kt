/*
 * Two-state flag; WorkingStatusManager maps true to IS_WORKING and false to NOT_WORKING.
 */
package com.telvinor.driver.commons

enum class WorkingStatus {
    NOT_WORKING,
    IS_WORKING,
}
