package pie.components

/**
 * Enum class representing the different sizes a tag can take.
 */
enum class TagSize {
    /**
     * Only Large shows icons. Small renders the label alone.
     */
    Large,
    Small,
}
