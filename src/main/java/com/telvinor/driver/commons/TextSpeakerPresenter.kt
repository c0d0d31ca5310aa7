/*
 * Speaks a job notification aloud once the text-to-speech engine finishes its asynchronous setup.
 * Creating the presenter starts the engine, which later calls onInit; shutdown must be called to
 * stop speech and release the engine.
 */
package com.telvinor.driver.commons

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.notification.constructAudioMessage
import java.util.Locale

class TextSpeakerPresenter(private var context: Context,
                           private var jobNotification: JobNotification?,
                           private val speechRate: Float): TextToSpeech.OnInitListener {
    private var tts = TextToSpeech(context, this)

    private fun speak(text: String) {
        tts.let {
            it.setSpeechRate(speechRate)
            it.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    override fun onInit(status: Int) {
        if (jobNotification != null) {
            val notificationText = jobNotification!!.constructAudioMessage(context)
            // Nothing is spoken if the engine failed or no notification was given. If the status
            // is SUCCESS but language data for the default locale is missing, the data installer
            // opens instead, and any other availability result leads to speaking.
            if (status == TextToSpeech.SUCCESS) {
                val available = tts.isLanguageAvailable(Locale.getDefault())
                if (available == TextToSpeech.LANG_MISSING_DATA) {
                    val installIntent = Intent()
                    installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                    context.startActivity(installIntent)
                } else {
                    speak(notificationText)
                }
            }
        }
    }

    fun shutdown() {
        tts.let {
            it.stop()
            it.shutdown()
        }
    }
}
