/*
 * Shows a full-width modal dialog built from an AppDialogContentUiModel: an optional image, a bold
 * title, optional body text and one large button. Back press and outside taps do not dismiss it,
 * so the button, which calls handleDismiss, is the user's way out. The caller must remove this
 * composable from composition to hide the dialog. The layout shifts with the model: the title is
 * centered when there is no body text and aligned to the start when there is.
 */
package com.telvinor.driver.commons.util.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telvinor.driver.commons.util.uiModel.AppDialogContentUiModel
import Qg.ButtonSize
import jet.ui.compose.PrimaryButton
import app.theme.JetTheme

@Composable
fun GenericDialogComposable(
    appDialogContentUiModel: AppDialogContentUiModel,
    handleDismiss: () -> Unit
) {
    // usePlatformDefaultWidth is off so the Box can span the screen width. Because padding comes
    // before background, a 16dp unpainted margin is left around the white card.
    Dialog(
        onDismissRequest = { handleDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        content = {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Children default to start alignment, and each child overrides its own horizontal
                // placement through align.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .wrapContentWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The image is drawn only when imageSrc is non-null, and the null
                    // contentDescription marks it as decorative for accessibility services.
                    if(appDialogContentUiModel.imageSrc != null) {
                        Image(
                            painter = painterResource(id = appDialogContentUiModel.imageSrc),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp, top = 7.dp)
                                .align(Alignment.CenterHorizontally)

                        )
                    }

                    // With secondaryTextId null, as in a title-only dialog, the title is centered
                    // in the column. Otherwise it is aligned to the start to line up with the body
                    // text below. TextAlign.Center still centers wrapped lines within the text's
                    // own width.
                    Text(
                        text = stringResource(id = appDialogContentUiModel.primaryTextId),
                        modifier = if(appDialogContentUiModel.secondaryTextId == null) Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp)
                        else
                            Modifier
                                .align(Alignment.Start)
                                .padding(top = 16.dp),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                        style = JetTheme.typography.h6,
                    )

                    // The body text is skipped entirely when secondaryTextId is null, so its 4dp
                    // top gap is not added either.
                    if(appDialogContentUiModel.secondaryTextId != null) {
                        Text(
                            text = stringResource(id = appDialogContentUiModel.secondaryTextId),
                            modifier = Modifier
                                .align(Alignment.Start)
                                .padding(top = 4.dp),
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                            style = JetTheme.typography.body2
                        )
                    }

                    // The button invokes the same handleDismiss as onDismissRequest and fills the
                    // width, with 24dp above it and 16dp below.
                    PrimaryButton(
                        onClick = { handleDismiss() },
                        text = stringResource(id = appDialogContentUiModel.buttonTextId),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, bottom = 16.dp),
                        size = ButtonSize.LARGE
                    )
                }
            }
        }
    )
}
