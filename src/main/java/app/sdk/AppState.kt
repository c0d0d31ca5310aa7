/*
 * Names the two app lifecycle states, foreground and background.
 */
package app.sdk

internal enum class AppState {
    FOREGROUND, BACKGROUND
}
