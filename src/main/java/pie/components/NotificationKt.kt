package pie.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import pie.components.IconTint.TintColor
import pie.components.NotificationActions.NotificationStyle
import pie.semantics.notificationSemantics
import ui.accessibility.Action
import ui.accessibility.defaultOnClick

@Composable
private fun CloseButton(action: Action) {

    pieIconButton(
        icon = Icon.AccessibleIcon(
            id = PieNotificationTokens.iconSize,
            contentDescription = action.label),
        modifier = Modifier
            .padding(PieNotificationTokens.closeButtonPaddingValues)
            .testTag("Pie::Notification::Close"),
        onClick = action.onClick,
        variant = PieNotificationTokens.style,
        size = PieNotificationTokens.size
    )
}

/**
 * Composable function for rendering the notification content.
 *
 * @param spec A [NotificationActions] defining the spec of the notification.
 * @param mainAction An [Action] representing the close action for the notification.
 * @param tint A [TintColor] representing the color used for the icon.
 * @param text A [String] representing the main text content of the notification.
 * @param title An optional [String] representing the title of the notification.
 * @param variant A [Tone] picking the colors and icon of the notification.
 */
@Composable
private fun Content(
    spec: NotificationActions?,
    mainAction: Action?,
    tint: TintColor?,
    text: String,
    title: String?,
    variant: Tone
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = if (spec?.style == NotificationStyle.Compact) {
            Alignment.Bottom
        } else Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        NotificationContent(tint, text, title, variant)
        when {
            // Compact takes precedence over the close action, so a Compact spec never shows the
            // close button even when mainAction is non-null. Without a Compact spec or an action,
            // the row holds only the text.
            spec?.style == NotificationStyle.Compact -> HorizontalActions(spec)
            mainAction != null -> CloseButton(mainAction)
        }
    }
}

/**
 * Composable function for rendering footer actions based on notification style.
 *
 * @param spec A [NotificationActions] defining the spec of the notification.
 */
@Composable
private fun FooterActions(spec: NotificationActions) {
    when (spec.style) {
        NotificationStyle.Default -> HorizontalActions(spec, Modifier.fillMaxWidth())
        NotificationStyle.Fluid -> VerticalActions(spec)
        // This branch is not reached from PieNotification, which skips FooterActions for Compact.
        // It exists because the when must cover every style.
        NotificationStyle.Compact -> defaultOnClick // Compact has no footer actions
    }
}

/**
 * Composable function for rendering horizontal actions.
 *
 * @param spec A [NotificationActions] defining the spec of the notification.
 * @param modifier A [Modifier] for customizing the composable's appearance and behavior.
 */
@Composable
private fun HorizontalActions(spec: NotificationActions, modifier: Modifier = Modifier) {

    // As a traversal group, this row's traversalIndex values order only the buttons inside it, not
    // the rest of the notification.
    Row(
        modifier = modifier
            .padding(PieNotificationTokens.footerPaddingValues)
            .semantics { isTraversalGroup = true },
        horizontalArrangement = Arrangement.spacedBy(PieNotificationTokens.footerSpacing, Alignment.End),
        verticalAlignment = Alignment.Top
    ) {
        // The secondary action comes before the main one so that, with End arrangement, the main
        // action sits rightmost. The traversal indices (main 0, secondary 1) make screen readers
        // announce the main action first despite this order.
        spec.secondaryAction?.let { SecondaryAction(it) }
        MainAction(spec.mainAction)
    }
}

/**
 * Composable function for rendering the main action button.
 *
 * @param action An [Action] representing the main action.
 * @param width A [ButtonWidth] defining the width of the button.
 */
@Composable
private fun MainAction(action: Action, width: ButtonWidth = ButtonWidth.Fixed) {
    pieButton(
        modifier = Modifier
            .testTag("Pie::Notification::MainAction")
            .semantics { traversalIndex = 0f },
        text = action.label,
        variant = PieNotificationTokens.buttonVariant,
        onClick = action.onClick,
        size = PieNotificationTokens.buttonSize,
        width = width
    )
}

/**
 * Composable function for rendering the notification content.
 *
 * @param text A [String] representing the main text content of the notification.
 * @param tint A [TintColor] representing the color used for the icon.
 * @param variant A [Tone] picking the colors and icon of the notification.
 * @param title An optional [String] representing the title of the notification.
 */
@Composable
private fun RowScope.NotificationContent(
    tint: TintColor?,
    text: String,
    title: String?,
    variant: Tone
) {
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(PieNotificationTokens.contentPaddingValues),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is drawn only when the tokens resolve a tint color for this variant and tint.
        // Otherwise the text starts at the content padding.
        PieNotificationTokens.tintFor(variant, tint)?.let {
            Icon(
                icon = Icon.DecorativeIcon(it.icon).tint(PieNotificationTokens.colors(variant).iconColor),
                modifier = Modifier
                    .padding(PieNotificationTokens.iconPaddingValues)
                    .size(PieNotificationTokens.iconDimension)
                    .testTag("Pie::Notification::Icon")

            )
        }
        Column(
            modifier = Modifier.semantics { isTraversalGroup = true },
            verticalArrangement = Arrangement.spacedBy(PieNotificationTokens.textSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is optional. When present, traversalIndex 0 reads it before the body text
            // (index 1) inside this group.
            title?.let {
                Text(
                    modifier = Modifier
                        .testTag("Pie::Notification::Title")
                        .semantics { traversalIndex = 0f },
                    text = it,
                    style = PieNotificationTokens.titleTextStyle,
                )
            }
            Text(
                modifier = Modifier
                    .testTag("Pie::Notification::Text")
                    .semantics { traversalIndex = 1f },
                text = text,
                style = PieNotificationTokens.textTextStyle,
            )
        }
    }
}

/**
 * Composable function for rendering a secondary action button.
 *
 * @param action An [Action] representing the secondary action.
 * @param width A [ButtonWidth] defining the width of the button.
 */
@Composable
private fun SecondaryAction(action: Action, width: ButtonWidth = ButtonWidth.Fixed) {
    pieButton(
        modifier = Modifier.testTag("Pie::Notification::SecondaryAction")
            .semantics { traversalIndex = 1f },
        text = action.label,
        variant = PieNotificationTokens.closeButtonVariant,
        onClick = action.onClick,
        size = PieNotificationTokens.closeButtonSize,
        width = width
    )
}

/**
 * Composable function for rendering vertical actions.
 *
 * @param spec A [NotificationActions] defining the spec of the notification.
 * @param modifier A [Modifier] for customizing the composable's appearance and behavior.
 */
@Composable
private fun VerticalActions(spec: NotificationActions, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier
            .padding(PieNotificationTokens.footerPaddingValues)
            .semantics { isTraversalGroup = true },
        verticalArrangement = Arrangement.spacedBy(PieNotificationTokens.footerSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Stacked layout: main action on top, optional secondary below, both stretched by
        // ButtonWidth.Fluid.
        MainAction(spec.mainAction, ButtonWidth.Fluid)
        spec.secondaryAction?.let { SecondaryAction(it, ButtonWidth.Fluid) }
    }
}

/**
 * Composable function for rendering the PieNotification component.
 *
 * @param text A [String] representing the main text content of the notification.
 * @param variant A [Tone] picking the colors and icon of the notification.
 * @param modifier A [Modifier] for customizing the composable's appearance and behavior (default: Modifier).
 * @param spec An optional [NotificationActions] defining the spec of the notification (default: null).
 * @param tint An optional [TintColor] representing the color used for the icon (default: null).
 * @param action An optional [Action] representing the close action of the notification (default: null).
 * @param liveRegion The [LiveRegionMode] to apply to the notification (default: [LiveRegionMode.Polite]).
 * @param width An [ActionLayout] defining the width mode of the notification (default: [ActionLayout.FullWidth]).
 * @param title An optional [String] representing the title of the notification (default: null).
 */
@Composable
fun PieNotification(
    text: String,
    variant: Tone,
    modifier: Modifier = Modifier,
    spec: NotificationActions? = null,
    tint: TintColor? = null,
    action: Action? = null,
    liveRegion: LiveRegionMode? = LiveRegionMode.Polite,
    width: ActionLayout = ActionLayout.FullWidth,
    title: String? = null
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = PieNotificationTokens.colors(variant).backgroundColor, shape = PieNotificationTokens.shape(width))
            .notificationSemantics(width, variant, liveRegion),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Content(spec, action, tint, text, title, variant)
        // Only show footer for Default and Fluid styles
        if (spec != null && spec.style != NotificationStyle.Compact) {
            FooterActions(spec)
        }
    }
}
