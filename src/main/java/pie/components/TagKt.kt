/*
 * Renders a tag as one horizontal row holding a label and at most one icon, styled entirely from
 * PieTagTokens lookups keyed by the chosen size and color. The resolved color set drives the
 * background, optional border, label, icon tint and press ripple together. Click handling is
 * attached only when an action is given, and the disabled state lowers alpha through the tokens.
 * An icon is drawn only at Large size, before or after the label depending on whether it is a
 * leading or trailing icon.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple is deprecated at error level in material 1.10

package pie.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import pie.components.TagIcon.TagLeadingIcon
import pie.components.TagIcon.TagTrailingIcon
import testing.tagTestTags
import ui.accessibility.Action

/**
 * Displays a tag with customizable text, sizes, icons, and visual styles.
 */
@Composable
fun pieTag(
    label: String,
    modifier: Modifier = Modifier,
    action: Action? = null,
    enabled: Boolean = true,
    icon: TagIcon? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: TagSize = TagSize.Large,
    color: TagColor = TagColor.Palette.Neutral,
) {
    
    // Resolved once so that the background, border, label, icon tint and ripple all come from the
    // same color set.
    val colors = PieTagTokens.colors(color)
    // The same shape is reused for clipping and for the border, so the outline follows the clipped
    // corners.
    val shape = PieTagTokens.shape(size)
    
    val rippleIndication = rememberRipple(
        color = colors.activeOverlayColor,
    )
    
    // Modifier order matters here. Clipping comes before the background and clickable, so both the
    // fill and the ripple stay inside the shape. Padding comes after the border, so the border
    // sits on the outer edge and only the content is inset.
    Row(
        modifier = modifier
            .height(height = PieTagTokens.height(size))
            .wrapContentWidth()
            .clip(shape = shape)
            .alpha(alpha = PieTagTokens.alphaForState(enabled))
            .background(color = colors.backgroundColor)
            .then(
                if (action != null) {
                    // Without an action, no click handling, button role or ripple is added, so the
                    // interaction source goes unused. When disabled, clicks are ignored, but the
                    // role is still set.
                    Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = rippleIndication,
                            enabled = enabled,
                            role = Role.Button,
                            onClick = action.onClick,
                        )
                } else Modifier,
            )
            .then(
                colors.borderColor?.let { outlineColor ->
                    Modifier.border(
                        width = PieTagTokens.borderWidth,
                        color = outlineColor,
                        shape = shape,
                    )
                } ?: Modifier,
            )
            .padding(paddingValues = PieTagTokens.paddingValues(size))
            .tagTestTags(enabled, size, color),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // A Small tag drops any icon. For example, Small with a leading icon shows only the
            // label.
            if (size == TagSize.Large && icon is TagLeadingIcon) {
                Icon(
                    icon.image.tint(colors.iconColor),
                    modifier = Modifier
                        .padding(paddingValues = PieTagTokens.iconPaddingValues(icon))
                        .size(size = PieTagTokens.iconSize())
                        .testTag(tag = "Pie::Tag::Icon::Leading"),
                )
            }
        }
        
        // The label always renders, sitting between the optional leading and trailing icon slots.
        Text(
            modifier = Modifier
                .testTag(tag = "Pie::Tag::Label"),
            text = label,
            color = colors.labelColor,
            style = PieTagTokens.labelTextStyle(size),
        )
        
        if (icon != null) {
            // This mirrors the leading branch, so a trailing icon also needs Large size.
            if (size == TagSize.Large && icon is TagTrailingIcon) {
                Icon(
                    icon.image.tint(colors.iconColor),
                    modifier = Modifier
                        .padding(paddingValues = PieTagTokens.iconPaddingValues(icon))
                        .size(size = PieTagTokens.iconSize())
                        .testTag(tag = "Pie::Tag::Icon::Trailing"),
                )
            }
        }
    }
}
