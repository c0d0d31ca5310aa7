/*
 * Text overflow choice: wrap onto more lines or truncate with an ellipsis.
 */
package pie.components

enum class TextOverflow {
    Wrap,
    Ellipsis,
}
