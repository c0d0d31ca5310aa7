/*
 * Keeps the manual-session-control flag in a stored preference that defaults to false, and applies
 * server updates to it. updateFromJson saves the new value before it reacts to a change in either
 * direction, so any read of the flag made while that reaction runs already sees the new value.
 */
package instabug.session

import app.sdk.SessionManager
import eventbus.EventBus
import events.SessionEvents
import org.json.JSONObject
import preferences.PreferenceDelegates
import sdkstate.ExtraAttachments

internal object ManualSessionSetting : SessionControlSettings {

  private val controlSessionManuallyDelegate =
    PreferenceDelegates.preference(key = "ibg_control_session_manually", defaultValue = false)
  private var controlSessionManuallyEnabled: Boolean by controlSessionManuallyDelegate

  override fun isControlSessionManually(): Boolean = controlSessionManuallyEnabled

  fun setControlSessionManually(newValue: Boolean) {
    controlSessionManuallyEnabled = newValue
  }

  override fun updateFromJson(json: JSONObject?) {
    // A null object or a missing key both give false, so a response without the key switches
    // manual control off if it was on.
    val newServerControl = json?.optBoolean("control_session_manually", false) ?: false
    val currentServerControl = isControlSessionManually()
    setControlSessionManually(newServerControl)
    // Turning manual control on ends a running session; turning it off starts one if none is running.
    when {
      // Runs only when the flag goes from false to true and a session exists; for example, false
      // then true with a running session ends that session.
      newServerControl != currentServerControl && !currentServerControl && ExtraAttachments.getRunningSession() != null -> {
        ManualSessionController.endManualSession()
      }
      // Runs only when the flag goes from true to false and no session exists; a session is
      // started and the change is announced.
      newServerControl != currentServerControl && currentServerControl && ExtraAttachments.getRunningSession() == null -> {
        SessionManager.getInstance().startSession()
        EventBus
          .post(SessionEvents.SessionControlChanged())
      }
    }
  }
}
