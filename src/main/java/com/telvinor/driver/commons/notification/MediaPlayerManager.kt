/*
 * Plays a sound URI once through a new MediaPlayer with notification audio attributes, vibrating
 * first. Each call makes its own player, which is released on completion. If any setup step throws
 * one of the four caught exceptions, the player is released and the error is logged.
 */
package com.telvinor.driver.commons.notification

import javax.inject.Inject

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import com.telvinor.driver.commons.logging.ScooberLog
import java.io.IOException

class MediaPlayerManager @Inject constructor(
    private val context: Context,
    private val vibratorHelper: VibratorHelper
) {

    private companion object {
        private const val ACTION = "MediaPlayerManager"
    }

    fun playSound(uri: Uri) {
        val player = MediaPlayer()
        try {
            player.apply {
                setDataSource(context, uri)
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                // Vibration fires before prepare, so it still happens when the sound then fails to
                // load.
                vibratorHelper.vibrate()
                // Synchronous prepare blocks the calling thread until the source is ready.
                prepare()
                // Releases the player once playback ends, since nothing else keeps a reference to
                // it.
                setOnCompletionListener {
                    it.release()
                }
                start()
            }
        } catch (e: IllegalArgumentException) {
            // Each failure path releases the player so its resources are not held.
            player.release()
            handleException(e)
        } catch (e: SecurityException) {
            player.release()
            handleException(e)
        } catch (e: IllegalStateException) {
            player.release()
            handleException(e)
        } catch (e: IOException) {
            player.release()
            handleException(e)
        }
    }

    private fun handleException(e: Exception) {
        ScooberLog.e("Notifications", "Error", ACTION, "Error playing the sound ${e.message}", e)
    }
}
