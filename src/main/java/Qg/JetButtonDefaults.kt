/*
 * Turns a ButtonSize and a ButtonType into a button's insets, minimum sizes, icon and loader
 * sizes, colors and text style. The size tables are immutable maps keyed by ButtonSize and read
 * directly. buttonColors and textStyles are composable because they read JetTheme. iconDimension
 * chooses between fixed brand-icon sizes and a square size per button size. No member keeps
 * mutable state, so callers may use them in any order.
 */
package Qg

import androidx.compose.material.ButtonColors
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.JetTheme
import Qg.ButtonType.DESTRUCTIVE
import Qg.ButtonType.DESTRUCTIVE_GHOST
import Qg.ButtonType.GHOST
import Qg.ButtonType.GPAY
import Qg.ButtonType.OUTLINE
import Qg.ButtonType.PAYPAL
import Qg.ButtonType.PRIMARY
import Qg.ButtonType.SECONDARY
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * As a Kotlin object it has one shared instance, and every table is built once, when the object is
 * first accessed.
 */
object JetButtonDefaults {
    /**
     * SMALL and SMALL_ALT have identical values in every table here and in textStyles, so they
     * differ only in the PRIMARY colors that buttonColors picks. Against minHeights, LARGE leaves
     * 56 − 14 − 14 = 28dp for content, and MEDIUM (48 − 2×10) and SMALL (40 − 2×6) leave the same
     * 28dp, while EXTRA_SMALL leaves 32 − 2×5 = 22dp.
     */
    val paddings: Map<ButtonSize, PaddingValues> = mapOf(
        ButtonSize.LARGE to PaddingValues(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 14.dp),
        ButtonSize.MEDIUM to PaddingValues(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 10.dp),
        ButtonSize.SMALL to PaddingValues(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
        ButtonSize.SMALL_ALT to PaddingValues(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
        ButtonSize.EXTRA_SMALL to PaddingValues(start = 8.dp, top = 5.dp, end = 8.dp, bottom = 5.dp)
    )

    val minHeights: Map<ButtonSize, Dp> = mapOf(
        ButtonSize.LARGE to 56.dp,
        ButtonSize.MEDIUM to 48.dp,
        ButtonSize.SMALL to 40.dp,
        ButtonSize.SMALL_ALT to 40.dp,
        ButtonSize.EXTRA_SMALL to 32.dp
    )

    val minWidths: Map<ButtonSize, Dp> = mapOf(
        ButtonSize.LARGE to 88.dp,
        ButtonSize.MEDIUM to 72.dp,
        ButtonSize.SMALL to 64.dp,
        ButtonSize.SMALL_ALT to 64.dp,
        ButtonSize.EXTRA_SMALL to 56.dp
    )

    /**
     * Differs from iconSizesAlt only at EXTRA_SMALL, where this map gives 20dp and iconSizesAlt
     * gives 16dp; iconDimension reads only iconSizesAlt.
     */
    val iconSizes: Map<ButtonSize, Dp> = mapOf(
        ButtonSize.LARGE to 24.dp,
        ButtonSize.MEDIUM to 24.dp,
        ButtonSize.SMALL to 20.dp,
        ButtonSize.SMALL_ALT to 20.dp,
        ButtonSize.EXTRA_SMALL to 20.dp
    )

    private val iconSizesAlt: Map<ButtonSize, Dp> = mapOf(
        ButtonSize.LARGE to 24.dp,
        ButtonSize.MEDIUM to 24.dp,
        ButtonSize.SMALL to 20.dp,
        ButtonSize.SMALL_ALT to 20.dp,
        ButtonSize.EXTRA_SMALL to 16.dp
    )

    /**
     * Fixed sizes for the PAYPAL and GPAY icons, used by iconDimension whatever the button size;
     * the 28dp height equals the 28dp left for content inside LARGE, MEDIUM and SMALL buttons
     * after vertical padding.
     */
    private val paypalIconWidth = 128.dp
    private val paypalIconHeight = 28.dp
    private val gpayIconWidth = 196.dp
    private val gpayIconHeight = 28.dp

    val iconSpacing: Dp = 8.dp

    /** The spinner shown while a button loads, a little smaller than its icon. */
    val loaderSizes: Map<ButtonSize, Dp> = mapOf(
        ButtonSize.LARGE to 24.dp,
        ButtonSize.MEDIUM to 20.dp,
        ButtonSize.SMALL to 16.dp,
        ButtonSize.SMALL_ALT to 16.dp,
        ButtonSize.EXTRA_SMALL to 16.dp
    )

    /** The gap between a button's icon and its text. */
    fun iconMinusContentPadding(): Dp = iconSpacing

    @Composable
    fun buttonColors(buttonSize: ButtonSize, buttonType: ButtonType): ButtonColors {
        // The subject is a Pair, so each branch matches when both the size and the type are equal.
        // Each call builds a new JetDefaultButtonColors, and its value equality makes two results
        // with the same colors compare equal. All five sizes are listed for every one of the eight
        // imported types, so the final else catches only pairs outside those and falls back to the
        // primary colors.
        return when (buttonSize to buttonType) {
            // PRIMARY is the only type whose colors depend on size: LARGE, MEDIUM and SMALL take
            // primary, while SMALL_ALT and EXTRA_SMALL in the next branch take primaryAlt. Every
            // type uses onDisabled as its disabled content color.
            ButtonSize.LARGE to PRIMARY, ButtonSize.MEDIUM to PRIMARY, ButtonSize.SMALL to PRIMARY -> JetDefaultButtonColors(
                enabledContainerColor = JetTheme.colors.primary(),
                enabledContentColor = JetTheme.colors.onPrimary(),
                disabledContainerColor = JetTheme.colors.disabled(),
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            ButtonSize.SMALL_ALT to PRIMARY, ButtonSize.EXTRA_SMALL to PRIMARY -> JetDefaultButtonColors(
                enabledContainerColor = JetTheme.colors.primaryAlt(),
                enabledContentColor = JetTheme.colors.onPrimaryAlt(),
                disabledContainerColor = JetTheme.colors.disabled(),
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            ButtonSize.LARGE to SECONDARY,
            ButtonSize.MEDIUM to SECONDARY,
            ButtonSize.SMALL to SECONDARY,
            ButtonSize.SMALL_ALT to SECONDARY,
            ButtonSize.EXTRA_SMALL to SECONDARY -> JetDefaultButtonColors(
                enabledContainerColor = JetTheme.colors.secondary(),
                enabledContentColor = JetTheme.colors.onSecondary(),
                disabledContainerColor = JetTheme.colors.disabled(),
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            ButtonSize.LARGE to OUTLINE,
            ButtonSize.MEDIUM to OUTLINE,
            ButtonSize.SMALL to OUTLINE,
            ButtonSize.SMALL_ALT to OUTLINE,
            ButtonSize.EXTRA_SMALL to OUTLINE -> JetDefaultButtonColors(
                enabledContainerColor = JetTheme.colors.outline(),
                enabledContentColor = JetTheme.colors.onOutline(),
                disabledContainerColor = JetTheme.colors.disabled(),
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            // The container is transparent in both states, so disabling a ghost button changes only
            // its content color.
            ButtonSize.LARGE to GHOST,
            ButtonSize.MEDIUM to GHOST,
            ButtonSize.SMALL to GHOST,
            ButtonSize.SMALL_ALT to GHOST,
            ButtonSize.EXTRA_SMALL to GHOST -> JetDefaultButtonColors(
                enabledContainerColor = Color.Transparent,
                enabledContentColor = JetTheme.colors.onOutline(),
                disabledContainerColor = Color.Transparent,
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            // Uses onPrimary for content like PRIMARY, so at the large sizes only the enabled
            // container color differs from a primary button.
            ButtonSize.LARGE to DESTRUCTIVE,
            ButtonSize.MEDIUM to DESTRUCTIVE,
            ButtonSize.SMALL to DESTRUCTIVE,
            ButtonSize.SMALL_ALT to DESTRUCTIVE,
            ButtonSize.EXTRA_SMALL to DESTRUCTIVE -> JetDefaultButtonColors(
                enabledContainerColor = JetTheme.colors.destructive(),
                enabledContentColor = JetTheme.colors.onPrimary(),
                disabledContainerColor = JetTheme.colors.disabled(),
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            // Transparent in both states like GHOST, but the enabled content takes
            // destructiveContent instead of onOutline.
            ButtonSize.LARGE to DESTRUCTIVE_GHOST,
            ButtonSize.MEDIUM to DESTRUCTIVE_GHOST,
            ButtonSize.SMALL to DESTRUCTIVE_GHOST,
            ButtonSize.SMALL_ALT to DESTRUCTIVE_GHOST,
            ButtonSize.EXTRA_SMALL to DESTRUCTIVE_GHOST -> JetDefaultButtonColors(
                enabledContainerColor = Color.Transparent,
                enabledContentColor = JetTheme.colors.destructiveContent(),
                disabledContainerColor = Color.Transparent,
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            // The brand types use fixed enabled container colors instead of JetTheme colors.
            // When disabled they still take the shared disabled colors.
            ButtonSize.LARGE to PAYPAL,
            ButtonSize.MEDIUM to PAYPAL,
            ButtonSize.SMALL to PAYPAL,
            ButtonSize.SMALL_ALT to PAYPAL,
            ButtonSize.EXTRA_SMALL to PAYPAL -> JetDefaultButtonColors(
                enabledContainerColor = Color(0xFFF4C439),
                enabledContentColor = JetTheme.colors.onPrimary(),
                disabledContainerColor = JetTheme.colors.disabled(),
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            ButtonSize.LARGE to GPAY,
            ButtonSize.MEDIUM to GPAY,
            ButtonSize.SMALL to GPAY,
            ButtonSize.SMALL_ALT to GPAY,
            ButtonSize.EXTRA_SMALL to GPAY -> JetDefaultButtonColors(
                enabledContainerColor = Color(0xFF1B252E),
                enabledContentColor = JetTheme.colors.onPrimary(),
                disabledContainerColor = JetTheme.colors.disabled(),
                disabledContentColor = JetTheme.colors.onDisabled()
            )

            else -> JetDefaultButtonColors(
                enabledContainerColor = JetTheme.colors.primary(),
                enabledContentColor = JetTheme.colors.onPrimary(),
                disabledContainerColor = JetTheme.colors.disabled(),
                disabledContentColor = JetTheme.colors.onDisabled()
            )
        }
    }

    /**
     * PayPal and GPay icons have different sizes.
     */
    fun iconDimension(
        buttonType: ButtonType,
        buttonSize: ButtonSize,
        buttonIconDimension: ButtonIconDimension
    ) = when (buttonType) {
        // The inner when has no else, so it must cover every ButtonIconDimension. Brand icons
        // ignore buttonSize: PAYPAL gives 128dp wide by 28dp high at any size.
        PAYPAL -> when (buttonIconDimension) {
            ButtonIconDimension.WIDTH -> paypalIconWidth
            ButtonIconDimension.HEIGHT -> paypalIconHeight
        }

        // GPAY is wider than PAYPAL, 196dp against 128dp, at the same height. Every other type
        // gets a square, because iconSizesAlt returns the same value for WIDTH and HEIGHT; GHOST
        // at EXTRA_SMALL gets 16dp by 16dp. The !! lookup finds a value because iconSizesAlt keys
        // all five sizes that textStyles' exhaustive when lists.
        GPAY -> when (buttonIconDimension) {
            ButtonIconDimension.WIDTH -> gpayIconWidth
            ButtonIconDimension.HEIGHT -> gpayIconHeight
        }

        else -> iconSizesAlt[buttonSize]!!
    }

    @Composable
    fun textStyles(buttonSize: ButtonSize): TextStyle {
        // This when has no else, so it names every ButtonSize. MEDIUM shares buttonLarge with
        // LARGE and SMALL_ALT shares buttonSmall with SMALL, so three text styles serve five
        // sizes.
        return when (buttonSize) {
            ButtonSize.LARGE -> JetTheme.typography.buttonLarge()
            ButtonSize.MEDIUM -> JetTheme.typography.buttonLarge()
            ButtonSize.SMALL -> JetTheme.typography.buttonSmall()
            ButtonSize.SMALL_ALT -> JetTheme.typography.buttonSmall()
            ButtonSize.EXTRA_SMALL -> JetTheme.typography.buttonExtraSmall()
        }
    }
}
