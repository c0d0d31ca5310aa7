package pie.components

/**
 * The private constructor means fromResource is the only way in. It always builds a decorative,
 * leading icon.
 */
class IconSlot private constructor(val icon: Icon, val placement: IconPlacement) {
    companion object {
        fun fromResource(resId: Int): IconSlot = IconSlot(Icon.DecorativeIcon(resId), IconPlacement.Leading)
    }
}
