/*
 * Holds a label with an optional icon and a required type.
 */
package com.telvinor.driver.upcomingshift.ui.model

data class Tag(
    val text: String,
    val icon: TagIcon?,
    val type: TagType
)
