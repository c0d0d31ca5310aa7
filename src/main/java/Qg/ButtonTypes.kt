package Qg

/** The sizes of the filled app buttons; JetButtonDefaults maps each to paddings, heights and text. */
enum class ButtonSize { LARGE, MEDIUM, SMALL, SMALL_ALT, EXTRA_SMALL }

/** The looks of the filled app buttons, brand buttons included. */
enum class ButtonType { PRIMARY, SECONDARY, OUTLINE, GHOST, DESTRUCTIVE, DESTRUCTIVE_GHOST, PAYPAL, GPAY }

/** Which side of a button icon is asked for. */
enum class ButtonIconDimension { WIDTH, HEIGHT }
