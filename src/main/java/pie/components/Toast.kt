/*
 * Draws a SnackbarData as a styled toast with an optional status icon, the message, an optional
 * action button and an optional close button, placed by a ConstraintLayout. PieToastTokens
 * supplies the colors, icon, paddings, shape, sizes and text style for the chosen ToastStyle. The
 * layout state starts as one line, and a reported wrap recomputes the constraints so the action
 * drops below the message. The action button calls performAction and the close button calls
 * dismiss on the same snackbar data.
 */
package pie.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jet.pie.utils.pieShadow
import pie.semantics.toastSemantics

@Composable
fun PieToast(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    dismissMode: DismissMode = DismissMode.None,
    style: ToastStyle = ToastStyle.Variant.Neutral
) {
    // Starts as OneLine for each message and switches to MultiLine once the message's
    // onTextLayout reports a wrap, staying there for that message. The first frame is always
    // laid out as one line.
    val (layout, setLayout) = remember(snackbarData) { mutableStateOf(ToastLayout.OneLine) }
    val colors = PieToastTokens.colors(style)
    val paddingVertical = PieToastTokens.paddingVertical
    val paddingHorizontal = PieToastTokens.paddingHorizontal
    val contentPadding = PieToastTokens.contentPadding
    // iconFor may return null; the icon block and the message's start link both branch on that, so
    // with no icon the message starts at the horizontal padding.
    val icon = PieToastTokens.iconFor(style)
    val size = PieToastTokens.size
    // True only when actionLabel is non-null, which keeps the later actionLabel!! valid; it also
    // picks the message's end and bottom links.
    val hasAction = hasAction(snackbarData)
    // The inner layout's align(Alignment.Center) overrides this TopStart alignment, so the toast,
    // at 85 percent of the width, is centered with 7.5 percent free on each side.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        ConstraintLayout(
            modifier =
            modifier
                .fillMaxWidth(0.85f)
                .align(Alignment.Center)
                .heightIn(min = PieToastTokens.minHeight)
                .pieShadow(PieToastTokens.shadows)
                .background(colors.backgroundColor, PieToastTokens.shape)
                .toastSemantics(style),
        ) {
            val (iconRef, messageRef, action, close) = createRefs()
            // In the multi-line layout the action sits below both the message and the close button.
            val barrier = createBottomBarrier(messageRef, close, margin = contentPadding)
            icon?.let {
                Icon(
                    Icon.DecorativeIcon(it).tint(colors.iconColor),
                    modifier =
                    Modifier.constrainAs(iconRef) {
                        start.linkTo(parent.start, margin = paddingHorizontal)
                        // With one line the icon is centered vertically between the paddings; with
                        // several lines its top lines up with the message's top, beside the first
                        // line.
                        if (layout == ToastLayout.OneLine) {
                            top.linkTo(parent.top, margin = paddingVertical)
                            bottom.linkTo(parent.bottom, margin = paddingVertical)
                        } else {
                            top.linkTo(messageRef.top)
                        }
                    }
                        .size(PieToastTokens.statusIconSize)
                        .testTag("Pie::Toast::Icon"),
                )
            }

            // Width fills the space between the start and end links, so wrapping depends on which
            // end target applied. Only MultiLine is ever set, so a message that would fit once the
            // action moves below stays multi-line. The explicit androidx TextOverflow import takes
            // precedence over the same-package enum.
            Text(
                snackbarData.message,
                modifier =
                Modifier.constrainAs(messageRef) {
                    top.linkTo(parent.top, margin = paddingVertical)
                    if (icon != null) {
                        start.linkTo(iconRef.end, margin = contentPadding)
                    } else {
                        start.linkTo(parent.start, margin = paddingHorizontal)
                    }
                    // End target: with one line and an action, the action's start; otherwise the
                    // close button under DismissMode.Button; otherwise the parent end. In
                    // multi-line mode with both buttons, the message widens up to the close
                    // button.
                    if (layout == ToastLayout.OneLine && hasAction) {
                        end.linkTo(action.start, margin = contentPadding)
                    } else if (dismissMode is DismissMode.Button) {
                        end.linkTo(close.start, margin = contentPadding)
                    } else {
                        end.linkTo(parent.end, margin = paddingHorizontal)
                    }
                    // When the action is stacked below, the message's bottom stays free and the
                    // action's bottom link sets the height.
                    if (layout == ToastLayout.OneLine || !hasAction) {
                        bottom.linkTo(parent.bottom, margin = paddingVertical)
                    }
                    width = Dimension.fillToConstraints
                }
                    .testTag("Pie::Toast::Message"),
                color = colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                onTextLayout = { if (it.lineCount > 1) setLayout(ToastLayout.MultiLine) },
                style = PieToastTokens.textStyle,
            )

            if (hasAction) {
                pieButton(
                    snackbarData.actionLabel!!,
                    PieToastTokens.backgroundStyle(style),
                    Modifier.constrainAs(action) {
                        // With one line the action is top-aligned and ends flush at the close
                        // button or at the end padding. With several lines it sits under the
                        // barrier, pinned to the bottom and end paddings.
                        if (layout == ToastLayout.OneLine) {
                            top.linkTo(parent.top, margin = paddingVertical)
                            if (dismissMode is DismissMode.Button) {
                                end.linkTo(close.start)
                            } else {
                                end.linkTo(parent.end, margin = paddingHorizontal)
                            }
                        } else {
                            top.linkTo(barrier)
                            bottom.linkTo(parent.bottom, margin = paddingVertical)
                            end.linkTo(parent.end, margin = paddingHorizontal)
                        }
                    }
                        .testTag("Pie::Toast::Action"),
                    size = size,
                    onClick = { snackbarData.performAction() },
                )
            }
            // Composed only for DismissMode.Button, whose description labels the icon; the button
            // sits flush in the top-end corner.
            if (dismissMode is DismissMode.Button) {
                pieIconButton(
                    Icon.AccessibleIcon(PieToastTokens.iconSize, dismissMode.description),
                    PieToastTokens.contentStyle(style),
                    modifier =
                    Modifier.constrainAs(close) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                        .testTag("Pie::Toast::Close"),
                    size = PieToastTokens.spacing,
                    onClick = { snackbarData.dismiss() },
                )
            }
        }
    }
}

private fun hasAction(snackbarData: SnackbarData): Boolean {
    return snackbarData.actionLabel != null
}
