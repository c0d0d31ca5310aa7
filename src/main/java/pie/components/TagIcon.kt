package pie.components

/** An icon drawn before or after a tag's label. */
sealed interface TagIcon {
    val image: Icon

    data class TagLeadingIcon(override val image: Icon) : TagIcon
    data class TagTrailingIcon(override val image: Icon) : TagIcon
}
