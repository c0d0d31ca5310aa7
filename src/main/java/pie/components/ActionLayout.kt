/*
 * Two choices for placing actions: full width or inline with content.
 */
package pie.components

enum class ActionLayout {
    FullWidth,
    InlineWithContent,
}
