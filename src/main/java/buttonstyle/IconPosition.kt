package buttonstyle

/** Where a button's icon sits relative to its text. */
enum class IconPosition { LEADING, TRAILING }
