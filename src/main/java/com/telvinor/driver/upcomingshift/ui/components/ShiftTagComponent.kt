/*
 * Renders a Tag model as a large pie tag. The tag's type picks the colour, and its optional icon
 * becomes a leading icon. Both lookups are exhaustive when-expressions over enums, so a new
 * TagType or TagIcon value will not compile until it is mapped here.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvinor.driver.commons.R
import com.telvinor.driver.upcomingshift.ui.model.Tag
import com.telvinor.driver.upcomingshift.ui.model.TagIcon
import com.telvinor.driver.upcomingshift.ui.model.TagType
import pie.components.Icon
import pie.components.TagColor
import pie.components.TagIcon.TagLeadingIcon
import pie.components.TagSize
import pie.components.pieTag

@Composable
fun ShiftTagComponent(
    tag: Tag,
    modifier: Modifier = Modifier,
) {
    val text = tag.text
    // A null tag.icon stays null through both let calls, so the tag is drawn with no leading icon.
    val icon = tag.icon?.let { toIconResource(it) }?.let {
        TagLeadingIcon(Icon.DecorativeIcon(it))
    }

    pieTag(
        label = text,
        modifier = modifier,
        icon = icon,
        size = TagSize.Large,
        color = getBackgroundColor(tag.type)
    )
}

@Composable
private fun getBackgroundColor(type: TagType): TagColor {
    return when (type) {
        TagType.WARNING -> TagColor.Variant.Yellow
        TagType.INFORMATION -> TagColor.Variant.Blue
        TagType.ERROR -> TagColor.Variant.Red
        TagType.POSITIVE -> TagColor.Variant.Green
        TagType.BRAND -> TagColor.Variant.Brand
        TagType.NEUTRAL -> TagColor.Variant.Neutral
    }
}

@Composable
private fun toIconResource(icon: TagIcon): Int {
    // R here is the commons module's resource class, so these drawables must exist in that module.
    return when (icon) {
        TagIcon.MOON -> R.drawable.ic_moon
        TagIcon.RESTAURANT -> R.drawable.ic_restaurant
        TagIcon.CLOCK_ALERT -> R.drawable.ic_clock_alert
    }
}
