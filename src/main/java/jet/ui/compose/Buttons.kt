@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in material 1.10

package jet.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import Qg.ButtonIconDimension
import Qg.ButtonSize
import Qg.JetButtonDefaults
import Qg.ButtonType
import buttonstyle.IconPosition
import theme.PrimaryButtonRippleTheme
import app.theme.JetTheme
import ui.accessibility.MinSizeAlternateAnimatedContent

@Composable
private fun drawButtonBody(
	text: String,
	icon: ImageVector?,
	iconPosition: IconPosition?,
	iconColor: Color,
	size: ButtonSize,
	type: ButtonType,
	isEnabled: Boolean,
	isLoading: Boolean,
	isTextAnimated: Boolean,
	maxLines: Int,
	overflow: TextOverflow
) {
	// The third argument is a lambda that reads isLoading, remembered with isLoading as its key,
	// so a new lambda instance is made only when the loading flag changes.
	MinSizeAlternateAnimatedContent(
		// Regular content: icons and text
		{
			Row(
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically
			) {
				// The icon is drawn only when icon is non-null and iconPosition matches. A null
				// iconPosition therefore shows no icon even if one is given.
				if (icon != null && iconPosition == IconPosition.LEADING) {
					// Display the icon
					Icon(
						painter = rememberVectorPainter(icon),
						contentDescription = null,
						modifier = Modifier
							.padding(
								end = JetButtonDefaults.iconMinusContentPadding(),
							)
							.width(JetButtonDefaults.iconDimension(type, size, ButtonIconDimension.WIDTH))
							.height(JetButtonDefaults.iconDimension(type, size, ButtonIconDimension.HEIGHT))
							.testTag("prefix_icon_tag"),
						tint = iconColor,
					)
				}

				// The animation is keyed on the text value. It runs only when the string changes,
				// not when size or style change.
				if (isTextAnimated) {
					AnimatedContent(
						targetState = text,
						transitionSpec = { getContentTransform() },
						label = "buttons",
					) { text ->
						Text(
							text = text,
							textAlign = TextAlign.Center,
							overflow = overflow,
							maxLines = maxLines,
							style = JetButtonDefaults.textStyles(size),
						)
					}
				} else {
					Text(
						text = text,
						textAlign = TextAlign.Center,
						overflow = overflow,
						maxLines = maxLines,
						style = JetButtonDefaults.textStyles(size),
					)
				}

				// The trailing icon uses requiredWidth/requiredHeight, so it keeps its full icon
				// size even when the row's constraints are smaller. The leading icon uses
				// width/height, which can shrink to fit.
				if (icon != null && iconPosition == IconPosition.TRAILING) {
					// For GPAY and PAYPAL the tint is Color.Unspecified, so Icon draws the
					// vector's own colors instead of recoloring it with iconColor.
					val contentColor = when (type) {
						ButtonType.GPAY,
						ButtonType.PAYPAL -> Color.Unspecified

						else -> iconColor
					}
					// Display the icon
					Icon(
						painter = rememberVectorPainter(icon),
						contentDescription = null,
						modifier = Modifier
							.padding(
								start = JetButtonDefaults.iconMinusContentPadding(),
							)
							.requiredWidth(JetButtonDefaults.iconDimension(type, size, ButtonIconDimension.WIDTH))
							.requiredHeight(JetButtonDefaults.iconDimension(type, size, ButtonIconDimension.HEIGHT))
							.testTag("suffix_icon_tag"),
						tint = contentColor,
					)
				}
			}
		},
		// Loading content: progress indicator
		{
			Row(
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically
			) {
				// The loader takes its color from the same buttonColors as the text, so a disabled
				// loading button shows a disabled-colored spinner.
				CircularProgressIndicator(
					modifier = Modifier
						.width(JetButtonDefaults.loaderSizes[size]!!)
						.height(JetButtonDefaults.loaderSizes[size]!!)
						.testTag("loading_tag"),
					color = JetButtonDefaults.buttonColors(size, type).contentColor(isEnabled).value,
				)
			}
		},
		remember(isLoading) { { isLoading } },
	)
}

/**
 * Fade-in and fade-out share one 600 ms FastOutSlowIn tween, so the old and new text cross-fade
 * over the same span.
 */
private fun getContentTransform(): ContentTransform {
	return fadeIn(
		animationSpec = tween(
			durationMillis = 600,
			easing = FastOutSlowInEasing
		)
	) togetherWith fadeOut(
		animationSpec = tween(
			durationMillis = 600,
			easing = FastOutSlowInEasing
		)
	)
}

/**
 * Draws a filled button with the specified properties.
 *
 * @param onClick Click listener for the button.
 * @param modifier Modifier to be applied to the button.
 * @param text Text to be displayed in the button.
 * @param isEnabled Whether the button is enabled.
 * @param size Size of the button.
 * @param type Type of the button.
 * @param icon Icon to be displayed in the button.
 * @param iconPosition Position of the icon in the button.
 * @param iconColor Color of the icon in the button.
 * @param isLoading Whether the button is in a loading state.
 * @param isTextAnimated Whether text changes are animated.
 * @param maxLines The maximum number of lines for the text
 * @param overflow How visual overflow should be handled.
 */
@Composable
private fun showFilledButton(
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
	text: String = "",
	isEnabled: Boolean = true,
	size: ButtonSize,
	type: ButtonType,
	icon: ImageVector?,
	iconPosition: IconPosition? = IconPosition.LEADING,
	iconColor: Color = JetButtonDefaults.buttonColors(size, type).contentColor(isEnabled).value,
	isLoading: Boolean,
	isTextAnimated: Boolean,
	maxLines: Int,
	overflow: TextOverflow
) {
	// While loading, clicks become a no-op but the button keeps enabled = isEnabled, so it still
	// looks enabled and shows ripples.
	val clickLambda = getClickLambda(isLoading, onClick)
	// The `!!` lookups throw NullPointerException for any size missing from these maps. The same
	// applies to minWidths, minHeights and loaderSizes.
	val padding = JetButtonDefaults.paddings[size]!!
	val colors = JetButtonDefaults.buttonColors(size, type)
	val shape = JetTheme.shapes.small

	// Passing elevation = null draws the button flat, with no shadow in any press state.
	Button(
		onClick = clickLambda,
		modifier = modifier
			.defaultMinSize(
				minWidth = JetButtonDefaults.minWidths[size]!!,
				minHeight = JetButtonDefaults.minHeights[size]!!
			)
			.testTag("button"),
		enabled = isEnabled,
		elevation = null,
		shape = shape,
		colors = colors,
		contentPadding = padding
	) {
		drawButtonBody(
			text,
			icon,
			iconPosition,
			iconColor,
			size,
			type,
			isEnabled,
			isLoading,
			isTextAnimated,
			maxLines,
			overflow
		)
	}
}

/**
 * Primary variant of the filled button.
 *
 * @param onClick Click listener for the button.
 * @param size Size of the button.
 * @param modifier Modifier to be applied to the button.
 * @param text Text to be displayed in the button.
 * @param isEnabled Whether the button is enabled.
 * @param icon Icon to be displayed in the button.
 * @param iconPosition Position of the icon in the button.
 * @param iconColor Color of the icon in the button.
 * @param isLoading Whether the button is in loading state.
 * @param isTextAnimated Whether text changes are animated.
 * @param maxLines The maximum number of lines for the text
 * @param overflow How visual overflow should be handled.
 */
@Composable
fun PrimaryButton(
	onClick: () -> Unit,
	size: ButtonSize,
	modifier: Modifier = Modifier,
	text: String = "",
	isEnabled: Boolean = true,
	icon: ImageVector? = null,
	iconPosition: IconPosition? = IconPosition.LEADING,
	iconColor: Color = JetButtonDefaults.buttonColors(size, ButtonType.PRIMARY).contentColor(isEnabled).value,
	isLoading: Boolean = false,
	isTextAnimated: Boolean = false,
	maxLines: Int = Int.MAX_VALUE,
	overflow: TextOverflow = TextOverflow.Clip,
) {
	// PrimaryButtonRippleTheme is provided only for this subtree, so it applies to this button's ripple
	// and anything composed inside it.
	CompositionLocalProvider(LocalRippleTheme provides PrimaryButtonRippleTheme) {
		showFilledButton(
			onClick,
			modifier,
			text,
			isEnabled,
			size,
			ButtonType.PRIMARY,
			icon,
			iconPosition,
			iconColor,
			isLoading,
			isTextAnimated,
			maxLines,
			overflow
		)
	}
}

/**
 * Returns a lambda function for handling button clicks.
 *
 * @param isLoading Whether the button is in a loading state.
 * @param onClick The click listener to be invoked when the button is clicked.
 * @return A lambda function representing the button's click behavior.
 * If the button is loading, a no-op lambda is returned.
 * Otherwise the provided [onClick] lambda is returned.
 */
@Composable
fun getClickLambda(
	isLoading: Boolean,
	onClick: () -> Unit
): () -> Unit {
	// While loading, a fresh empty lambda is returned on each recomposition. Otherwise onClick is
	// passed through unchanged.
	return if (isLoading) {
		{}
	} else {
		onClick
	}
}
