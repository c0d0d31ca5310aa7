/*
 * Ends the current session on request, but only when the manual-session setting is on and a
 * session is running; otherwise it logs why the call is ignored. Ending happens in a fixed order:
 * the session manager ends the session first, then an end-session event is posted on the event
 * bus.
 */
package instabug.session

import app.sdk.SessionManager
import eventbus.EventBus
import events.SessionEvents
import sdkstate.ExtraAttachments
import util.SdkLogger

internal object ManualSessionController {
  /**
   * A getter with no backing field, so the provider is asked again on every read and a changed
   * setting applies on the next call.
   */
  private val settings
    get() = SessionControlSettingsProvider.getSettings()
  private fun log(message: String) = SdkLogger.log("IBG-Core", message)

  @JvmStatic
  fun isManualSessionEnabled(): Boolean = settings.isControlSessionManually()
  private fun sessionManager() = SessionManager.getInstance()
  private fun eventBus() = EventBus

  @JvmStatic
  fun endManualSession() {
    if (!isManualSessionEnabled()) {
      log("Manual session control feature is disabled, end a session call is ignored!")
      return
    }

    if (ExtraAttachments.getRunningSession() == null) {
      log("There is no running session to end, end a session call is ignored!")
      return
    }

    sessionManager().endSession()
    eventBus().post(SessionEvents.EndSessionEvent())
  }
}
