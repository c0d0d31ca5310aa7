/*
 * Empty sealed marker; only this package and module may implement it.
 */
package com.telvinor.driver.shiftplanning.v2.controllers.events

sealed interface ShiftPlanningLiveEvent {
}
