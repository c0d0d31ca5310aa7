/*
 * Chooses the snackbar's background colour and icon: success or error.
 */
package com.telvinor.driver.commons.util.compose

enum class SnackbarType {
    SUCCESS,
    ERROR
}
