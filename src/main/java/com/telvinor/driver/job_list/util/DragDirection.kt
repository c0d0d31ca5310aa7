/*
 * Two drag directions, with boolean helpers that test which one a value is.
 */
package com.telvinor.driver.job_list.util

enum class DragDirection {
        Up, Down;

        fun isDownward() = this == Down
        fun isUpward() = this == Up
    }
