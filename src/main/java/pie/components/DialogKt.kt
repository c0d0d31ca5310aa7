/*
 * Shows a modal dialog with Compose: pieDialog checks how illustration, alignment and action
 * layout are combined, then opens a platform Dialog whose content comes from drawDialogBody. That
 * body puts an optional centered illustration, the title, optional body text and the actions in a
 * scrolling, elevated Surface. The title and body share one text alignment. drawActions shows the
 * main action and an optional secondary action, either through FlexButtonLayout or as full-width
 * buttons in a column, and gives each button the same test tag in both layouts.
 */
package pie.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import com.jet.pie.utils.elevation
import flex.button.FlexButtonLayout
import flex.button.FlexButtonLayoutData

@Composable
private fun drawActions(actions: DialogActions) {
    // Both layouts use this modifier, so the action area always spans the dialog width with the
    // same padding.
    val actionsModifier = Modifier
        .fillMaxWidth()
        .padding(PieDialogTokens.actionPaddingValues)
    when (actions.layout) {
        DialogActions.ActionsLayout.SideBySide -> {
            // The MainAction and SecondaryAction test tags match the ones in the stacked branch,
            // so UI tests find the buttons whichever layout is chosen.
            val mainActionModifier = Modifier.testTag("Pie::Dialog::MainAction")
            val mainButton = FlexButtonLayoutData.ButtonData(
                action = actions.mainAction,
                variant = PieDialogTokens.buttonVariant,
                modifier = mainActionModifier
            )
            // With no secondary action, null is passed on as FlexButtonLayoutData's second button
            // instead of a ButtonData.
            val secondaryButton = if (actions.secondaryAction != null) {
                val secondaryActionModifier = Modifier.testTag("Pie::Dialog::SecondaryAction")
                FlexButtonLayoutData.ButtonData(
                    action = actions.secondaryAction,
                    variant = PieDialogTokens.dismissVariant,
                    modifier = secondaryActionModifier
                )
            } else {
                null
            }
            // Both buttons get buttonSize here, with End horizontal and Top vertical arrangement,
            // each spaced by actionSpacing; FlexButtonLayout decides how they are placed.
            FlexButtonLayout(
                FlexButtonLayoutData(
                    mainButton,
                    secondaryButton,
                    PieDialogTokens.buttonSize,
                    FlexButtonLayoutData.HorizontalArrangement.End(PieDialogTokens.actionSpacing),
                    FlexButtonLayoutData.VerticalArrangement.Top(PieDialogTokens.actionSpacing)
                ),
                actionsModifier
            )
        }

        // The main button comes first and the secondary button below it, both Fluid width and
        // spaced by actionSpacing; unlike the side-by-side branch, the secondary button uses
        // dismissSize.
        DialogActions.ActionsLayout.Stacked -> {
            Column(
                modifier = actionsModifier,
                verticalArrangement = Arrangement.spacedBy(PieDialogTokens.actionSpacing)
            ) {
                val mainButtonModifier =
                    Modifier.testTag("Pie::Dialog::MainAction")
                pieButton(
                    actions.mainAction.label,
                    PieDialogTokens.buttonVariant,
                    mainButtonModifier,
                    size = PieDialogTokens.buttonSize,
                    width = ButtonWidth.Fluid,
                    onClick = actions.mainAction.onClick
                )
                // Reading the property once into a local lets the null check and the uses below
                // see the same value, and lets Kotlin smart-cast it to non-null.
                val secondaryAction = actions.secondaryAction
                if (secondaryAction != null) {
                    val secondaryButtonModifier =
                        Modifier.testTag("Pie::Dialog::SecondaryAction")
                    pieButton(
                        secondaryAction.label,
                        PieDialogTokens.dismissVariant,
                        secondaryButtonModifier,
                        size = PieDialogTokens.dismissSize,
                        width = ButtonWidth.Fluid,
                        onClick = secondaryAction.onClick
                    )
                }
            }
        }

        else -> {
        }
    }
}

@Composable
private fun drawDialogBody(
    title: String,
    actions: DialogActions,
    modifier: Modifier = Modifier,
    alignment: DialogAlignment = DialogAlignment.Start,
    body: String? = null,
    illustration: Painter? = null
) {
    // The Surface carries the dialog's shape and shadow elevation and the Modal test tag, so every
    // inner element sits on it.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .elevation(PieDialogTokens.shadow, PieDialogTokens.shape)
            .testTag("Pie::Dialog::Modal"),
        shape = PieDialogTokens.shape
    ) {
        // Because padding comes after verticalScroll, the padding scrolls with the content, and a
        // long title or body can still be reached when the content is taller than the space the
        // dialog gets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(PieDialogTokens.bodyPaddingValues)
        ) {
            // One alignment drives both texts; for example, DialogAlignment.Center centers the
            // title and the body alike.
            val textAlign = when (alignment) {
                DialogAlignment.Center -> TextAlign.Center
                DialogAlignment.Start -> TextAlign.Start
            }
            // pieDialog only lets an illustration through with Center alignment, so here it always
            // sits in a centered box above the title; a null contentDescription marks it as
            // decorative for accessibility.
            if (illustration != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(PieDialogTokens.illustrationPaddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = illustration,
                        contentDescription = null,
                        modifier = Modifier
                            .size(PieDialogTokens.illustrationSize)
                            .testTag("Pie::Dialog::Illustration")
                    )
                }
            }
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PieDialogTokens.titlePaddingValues)
                    .testTag("Pie::Dialog::Title"),
                color = PieDialogTokens.contentColor,
                textAlign = textAlign,
                style = PieDialogTokens.titleTextStyles
            )
            // With no body text, the actions follow the title directly.
            if (body != null) {
                Text(
                    text = body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(PieDialogTokens.bodyTextPaddingValues)
                        .testTag("Pie::Dialog::Body"),
                    color = PieDialogTokens.contentColor,
                    textAlign = textAlign,
                    style = PieDialogTokens.bodyTextStyles
                )
            }
            // The actions are inside the scrolling column, so they scroll together with the texts
            // rather than staying pinned.
            drawActions(actions)
        }
    }
}

@Composable
fun pieDialog(
    actions: DialogActions,
    title: String,
    modifier: Modifier = Modifier,
    alignment: DialogAlignment = DialogAlignment.Start,
    body: String? = null,
    illustration: Painter? = null,
    onDismiss: () -> Unit = {}
) {
    // The check runs during composition, so an illustration passed with the default Start
    // alignment throws IllegalArgumentException before any dialog is shown.
    if (illustration != null && alignment != DialogAlignment.Center) {
        throw IllegalArgumentException("Illustration can only be used with Center alignment".toString())
    }
    // SideBySide actions together with Center alignment throw the same way; Stacked actions work
    // with either alignment.
    if (actions.layout == DialogActions.ActionsLayout.SideBySide && alignment != DialogAlignment.Start) {
        throw IllegalArgumentException("Side-by-side actions can only be used with Start alignment".toString())
    }
    // onDismiss is the Dialog's dismiss request; the default does nothing, so the dialog stays on
    // screen for as long as the caller keeps composing pieDialog.
    Dialog(onDismissRequest = onDismiss) {
        drawDialogBody(
            title,
            actions,
            modifier,
            alignment,
            body,
            illustration
        )
    }
}
