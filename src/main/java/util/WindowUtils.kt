/*
 * Holds two window tweaks, each run inside runCatching so that failures are logged through
 * SdkLogger and ErrorLog instead of thrown. disableDropdownFocus uses reflection to read the
 * spinner's private "mPopup", then the list popup's own "mPopup" PopupWindow, which it makes
 * non-focusable. enableFullscreen hides the status and navigation bars, through
 * WindowInsetsController on API 30 and above or through system UI flags below that. It also
 * installs a decor-view listener that hides the bars again when they come back.
 */
package util

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.Spinner
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatSpinner
import diagnostics.ErrorLog

internal object WindowUtils {

    // This is used to disable the default behavior of focusing the dropdown
    // to not move the focus to the dropdown opened
    @JvmStatic
    internal fun disableDropdownFocus(spinner: Spinner) {

        kotlin.runCatching {
            val isAppCompat = spinner is AppCompatSpinner

            // getDeclaredField searches only the named class, not its superclasses, so the class
            // holding the field must match the spinner's runtime kind.
            val spinnerClass = if (isAppCompat) {
                AppCompatSpinner::class.java
            } else {
                Spinner::class.java
            }

            val popupWindowClass = if (isAppCompat) {
                androidx.appcompat.widget.ListPopupWindow::class.java
            } else {
                ListPopupWindow::class.java
            }

            val mPopup = spinnerClass.getDeclaredField("mPopup").run {
                isAccessible = true
                get(spinner)
            }

            // A null or differently typed popup ends the method with nothing changed; because
            // runCatching is inline, this return leaves disableDropdownFocus itself.
            if (!popupWindowClass.isInstance(mPopup)) return

            popupWindowClass.getDeclaredField("mPopup").apply {
                isAccessible = true
                (get(mPopup) as? PopupWindow)?.isFocusable = false
            }
        }.onFailure { error ->
            SdkLogger.log(
                "IBG-Core",
                "Couldn't disable dropdown focus ${error.cause?.message}"
            )

            ErrorLog.logError(
                throwable = error,
                message = "Couldn't disable dropdown focus",
            )
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    internal fun enableFullscreen(window: Window) {

        kotlin.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                // A null insetsController means no change and no fallback to the flags.
                window.insetsController?.apply {
                    hide(WindowInsets.Type.statusBars())
                    hide(WindowInsets.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                    // This replaces any earlier insets listener on the decor view and returns the
                    // insets unchanged.
                    window.decorView.setOnApplyWindowInsetsListener { _, insets ->
                        hideBarsOnInsets(this, insets)

                        insets
                    }
                }
            } else {
                val flags =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

                window.decorView.systemUiVisibility = flags

                // When the bars come back, the listener reapplies the same flags.
                window.decorView.setOnSystemUiVisibilityChangeListener {
                    restoreSystemUiVisibility(window.decorView, flags, it)
                }
            }
        }.onFailure { error ->
            SdkLogger.log(
                "IBG-Core",
                "Couldn't enable fullscreen mode ${error.cause?.message}"
            )

            ErrorLog.logError(
                throwable = error,
                message = "Couldn't enable fullscreen mode",

                )
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun hideBarsOnInsets(it: WindowInsetsController, insets: WindowInsets): WindowInsets {

        // The bars are hidden again only when either one is reported visible.
        if (
            insets.isVisible(WindowInsets.Type.statusBars()) ||
            insets.isVisible(WindowInsets.Type.navigationBars())
        ) {
            it.hide(WindowInsets.Type.statusBars())
            it.hide(WindowInsets.Type.navigationBars())
        }
        return insets
    }

    @Suppress("DEPRECATION")
    private fun restoreSystemUiVisibility(
        decorView: View,
        flags: Int,
        visibility: Int
    ) {
        // Example: a visibility of 0 lacks the fullscreen bit, so the flags are reapplied; any
        // value still holding that bit is left alone.
        if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.systemUiVisibility = flags
        }
    }
}
