/*
 * Whether the toast message fits one line or has wrapped.
 */
package pie.components

internal enum class ToastLayout {
    OneLine,
    MultiLine,
}
