package pie.components

/**
 * Sealed interface defining tag color variants and palette colors.
 */
sealed interface TagColor {
    /**
     * Variant and Palette both define Neutral. The tag defaults to Palette.Neutral.
     */
    enum class Variant : TagColor {
        Neutral, Blue, Green, Yellow, Red, Brand, NeutralAlternative, Outline, Ghost,
    }
    
    enum class Palette : TagColor {
        Neutral, Blue, Green, Yellow, Red, Aubergine, Cupcake, Berry,
    }
}
