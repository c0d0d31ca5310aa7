/*
 * Detects TalkBack by scanning enabled spoken-feedback accessibility services, and sends
 * announcement events only when it is found. The AccessibilityManager is looked up again on each
 * call from the context that h_2.l() returns. When that is null, TalkBack counts as off and no
 * announcement is sent.
 */
package util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.instabug.library.h_2

object AccessibilityUtils {
    private fun getAccessibilityManager(): AccessibilityManager? =
        h_2.l()?.getSystemService(
            Context.ACCESSIBILITY_SERVICE
        ) as AccessibilityManager?

    /**
     * Retrieve whether TalkBack is enabled or not.
     */
    @JvmStatic
    fun isTalkBackEnabled(): Boolean {
        var result = false
        getAccessibilityManager()?.let { accessibilityManager ->
            val accessibilityServiceInfoList: List<AccessibilityServiceInfo>? =
                accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            if (!accessibilityServiceInfoList.isNullOrEmpty()) {
                for (info in accessibilityServiceInfoList) {
                    // Services are matched by substring of their id, and the first match ends the
                    // scan; other spoken-feedback services do not count.
                    if (info.id.contains("TalkBackService")) {
                        result = true
                        break
                    }
                }
            }
        }
        return result
    }

    @JvmStatic
    fun announceForAccessibility(message: String) {
        if (isTalkBackEnabled()) {
            val event: AccessibilityEvent? =
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event?.let {
                it.text.add(message)
                // The event carries the message as its only text.
                getAccessibilityManager()?.sendAccessibilityEvent(it)
            }
        }
    }
}
