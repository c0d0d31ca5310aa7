/*
 * Reads a job notification aloud, unless voice navigation is running or text-to-speech is turned
 * off in settings. When it speaks, it observes the caller's lifecycle, shuts down any earlier
 * TextSpeakerPresenter and creates a new one at the configured speech rate. On ON_PAUSE the
 * current presenter is shut down and dropped, so this manager holds at most one presenter at a
 * time.
 */
package com.telvinor.driver.call

import javax.inject.Inject

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.telvinor.driver.commons.TextSpeakerPresenter
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.navigation.NavigationManager
import com.telvinor.driver.navigation.NavigationPreferences
import com.telvinor.driver.navigation.VoiceMode

class TextToSpeechManager @Inject constructor(
    private val navigationManager: NavigationManager,
    private val navigationPreferences: NavigationPreferences,
    private val settingsPreferences: SettingsPreferences
) : LifecycleObserver {

  companion object {
    private const val ACTION = "TextToSpeech"
  }

  /**
   * Holds the presenter for the current speech. It is null before anything is spoken and after
   * clearing.
   */
  private var textSpeakerPresenter: TextSpeakerPresenter? = null

  fun speakJobNotification(lifecycle: Lifecycle, context: Context, jobNotification: JobNotification) {
    // The navigation check comes before the settings check, and only the else branch speaks.
    when {
      isNavigationRunningWithVoiceMode() -> ScooberLog.i(
          "Call", "User", ACTION, "speakJobNotification > " + "navigation is running with voice on, skipping to avoid clashing sound.")

      !settingsPreferences.isTTSEnabled() -> ScooberLog.i("Call", "User", ACTION, "speakJobNotification > tts is disabled, skipping.")

      else -> {
        // The observer is added on each spoken notification, so the next pause of that lifecycle
        // stops the speech.
        lifecycle.addObserver(this)
        clearTextToSpeech()
        textSpeakerPresenter = TextSpeakerPresenter(context, jobNotification, settingsPreferences.speechRate)
      }
    }
  }

  private fun isNavigationRunningWithVoiceMode() = navigationManager.isNavigationRunning() && navigationPreferences.navigationVoiceMode == VoiceMode.ON

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPaused() {
    clearTextToSpeech()
  }

  private fun clearTextToSpeech() {
    textSpeakerPresenter?.let {
      it.shutdown()
      textSpeakerPresenter = null
    }
  }
}
