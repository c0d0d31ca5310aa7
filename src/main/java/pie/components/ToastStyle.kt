/*
 * Toast color styles: general variants including Neutral, and status variants without Neutral.
 */
package pie.components

sealed interface ToastStyle {

    enum class Variant : ToastStyle {
        Neutral,
        Info,
        Warning,
        Success,
        Error,
    }

    enum class StatusVariant : ToastStyle {
        Info,
        Warning,
        Success,
        Error,
    }
}
