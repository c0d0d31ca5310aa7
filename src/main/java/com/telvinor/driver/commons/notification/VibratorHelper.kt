/*
 * Gives one 500 ms vibration on demand. It first gets the device vibrator through the API that
 * matches the running Android version. It then cancels any vibration in progress before starting
 * the new one.
 */
package com.telvinor.driver.commons.notification

import javax.inject.Inject

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class VibratorHelper @Inject constructor(private val context: Context) {

    /**
     * From API 31 (S) the vibrator comes from VibratorManager's default vibrator. Older versions
     * use the deprecated VIBRATOR_SERVICE directly.
     */
    private fun getVibrationManager(): Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    @Suppress("DEPRECATION")
    fun vibrate() {
        val vibrator = getVibrationManager()

        // VibrationEffect exists only from API 26 (O), so older devices use the plain duration
        // overload. DEFAULT_AMPLITUDE leaves the strength to the device.
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
                vibrator.cancel()
                vibrator.vibrate(500L)
            }
            else -> {
                vibrator.cancel()
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        500L,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            }
        }
    }
}
