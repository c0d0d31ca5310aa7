/*
 * Five button sizes, declared from Large down to ExtraSmall.
 */
package pie.components

enum class ButtonSize { Large, Medium, SmallExpressive, SmallProductive, ExtraSmall }
