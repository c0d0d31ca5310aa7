/*
 * The two working states a courier can be in: not working or working.
 */
package com.telvinor.driver.courierstatus

enum class WorkingStatus { NOT_WORKING, IS_WORKING }
