/*
 * Lists the six values that a Tag's type field can take.
 */
package com.telvinor.driver.upcomingshift.ui.model

enum class TagType {
    BRAND, INFORMATION, ERROR, NEUTRAL, POSITIVE, WARNING
}
