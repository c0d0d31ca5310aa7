/*
 * Holds whether the logout snackbar should show; equality and hash depend only on that flag, so
 * instances with equal flags compare equal.
 */
package com.telvinor.driver.logout

class LogoutSnackbarState(
    val showSnackbar: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutSnackbarState) return false
        return showSnackbar == other.showSnackbar
    }

    override fun hashCode(): Int = showSnackbar.hashCode()

    override fun toString(): String = "LogoutSnackbarState(showSnackbar=$showSnackbar)"
}
