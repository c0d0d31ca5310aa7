/*
 * Shows a consent screen for analytics. A scrollable column holds an image, a title, three bullet
 * points, a tappable cookie-statement link and an explanation, and a fixed pair of buttons sits
 * below it. The composables in this file hold no state of their own and read all text from
 * localization resources. Each user action is passed straight to a method of
 * AnalyticsConsentViewModel through a method reference, so deciding what a click does is left to
 * the view model.
 */
package com.telvinor.driver.analyticsconsent.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.driver.analytics.R
import com.telvinor.driver.commons.compose.theme.ScooberBlue
import com.telvinor.driver.localization.R as LocalizationR

/**
 * Splits the screen into a content area and a button area. Only the view model's three click
 * handlers are used here, and nothing is read back from it.
 */
@Composable
fun AnalyticsConsentScreen(
    modifier: Modifier = Modifier,
    viewModel: AnalyticsConsentViewModel
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment =
            Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the content whatever height remains after the buttons are measured, so
        // the buttons stay visible at the bottom while the content scrolls above them.
        AnalyticsConsentContent(
            modifier = modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
            onCookieStatementClicked = viewModel::onCookieStatementClicked
        )
        AnalyticsConsentButtons(
            modifier = Modifier.padding(
                horizontal = 16.dp, vertical = 10.dp
            ),
            onAcceptAllClicked = viewModel::onAcceptAllClicked,
            onAcceptNecessaryClicked = viewModel::onAcceptNecessaryClicked
        )
    }
}

@Composable
private fun AnalyticsConsentContent(
    modifier: Modifier = Modifier,
    onCookieStatementClicked: () -> Unit,
) {
    // verticalScroll lets the text scroll once it is taller than the weighted area.
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip this image as decorative.
        Image(
            painterResource(id = R.drawable.ic_analytics_consent),
            contentDescription = null,
            modifier = Modifier.padding(top = 16.dp)
        )
        Text(
            text = stringResource(
                id = LocalizationR.string.user_consent_title
            ),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.h5.copy(fontSize = 22.sp)
        )
        Spacer(
            modifier = Modifier
                .size(
                    10.dp
                )
        )
        AnalyticsConsentBody(onCookieStatementClicked)
    }
}

/**
 * Stacks the intro, the bullet group, the cookie link and the explanation in that order, with 10dp
 * spacers between them.
 */
@Composable
private fun AnalyticsConsentBody(onCookieStatementClicked: () -> Unit) {
    Column {
        AnalyticsIntro()
        Spacer(
            modifier = Modifier
                .size(
                    10.dp
                )
        )
        AnalyticsItemsGroup()
        Spacer(
            modifier = Modifier
                .size(
                    10.dp
                )
        )
        FindOutHowSection(onCookieStatementClicked)
        Spacer(
            modifier = Modifier
                .size(
                    10.dp
                )
        )
        AnalyticsExplanationSection()
    }
}

@Composable
private fun AnalyticsIntro() {
    Text(
        text = stringResource(
            id = LocalizationR.string.user_consent_body_intro
        ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Lists three fixed bullets, each built by AnalyticsConsentItem from a localized string id.
 */
@Composable
private fun AnalyticsItemsGroup(modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        AnalyticsConsentItem(
            LocalizationR.string.user_consent_body_bullet_app_working
        )
        AnalyticsConsentItem(
            LocalizationR.string.user_consent_body_bullet_personalise_experience
        )
        AnalyticsConsentItem(
            LocalizationR.string.user_consent_body_bullet_improve_app
        )
    }
}

@Composable
private fun AnalyticsConsentItem(
    @StringRes textResource: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(painterResource(id = R.drawable.analytics_item), contentDescription = null)
        Text(
            text = stringResource(id = textResource),
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Builds the sentence from the find-out text, a separating space and the underlined
 * cookie-statement label. Only the label carries a string annotation, and its tag is the localized
 * label text itself with an empty value.
 */
@Composable
private fun FindOutHowSection(onCookieStatementClicked: () -> Unit) {
    // The added space keeps the question and the link apart. For example, a 20-character question
    // becomes 21 characters, so the link starts at offset 21.
    val findOutQ = stringResource(
        id = LocalizationR.string.user_consent_body_find_out
    ) + " "
    val cookies = stringResource(
        id =
        LocalizationR.string.user_consent_body_cookie_statement
    )
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = ParagraphStyle(
                textAlign = TextAlign.Start
            )
        ) {
            append(findOutQ)
            // No pop follows this push, so the annotation stays open to the end of the built text.
            // Because the label is appended last, the annotation covers exactly the label's
            // characters.
            pushStringAnnotation(tag = cookies, annotation = "")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(
                    cookies
                )
            }
        }
    }
    // With start and end both equal to the click offset, the lookup returns annotations whose
    // range contains that character. A tap on the question part finds nothing, so the callback is
    // not invoked. The lookup must use the same tag string that was pushed above.
    ClickableText(
        text = annotatedString,
        style = MaterialTheme.typography.body1,
        onClick = { offset ->
            // Check whether the cookie statement annotation covers
            // the clicked position
            annotatedString.getStringAnnotations(
                tag = cookies,
                start = offset,
                end = offset
            )
                .firstOrNull()
                ?.let {
                    onCookieStatementClicked()
                }
        }
    )
}

/**
 * Shows the longer explanation in the smaller body2 style, with a 24sp line height for
 * readability.
 */
@Composable
private fun AnalyticsExplanationSection() {
    Text(
        text = stringResource(
            id = LocalizationR.string.user_consent_body_explanation
        ),
        style = MaterialTheme.typography.body2,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp
    )
}

/**
 * Offers a filled accept-all button and a text-style accept-necessary action. Both only invoke the
 * lambdas they are given.
 */
@Composable
private fun AnalyticsConsentButtons(
    modifier: Modifier = Modifier,
    onAcceptAllClicked: () -> Unit,
    onAcceptNecessaryClicked: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // A full-width button 50dp tall, with 2dp rounded corners, filled with the app's blue.
        Button(
            onClick = onAcceptAllClicked,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(2.dp),
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = ScooberBlue
                )
        ) {
            Text(
                text = stringResource(
                    id = LocalizationR.string.user_consent_accept_all_button
                ),
                style = MaterialTheme.typography.body1.copy(color = Color.White),
            )
        }
        // The Box centres the text across the full width. Because clickable is set on the Text,
        // the tap area covers only the text's own bounds and not the whole row.
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(
                    id = LocalizationR.string
                        .user_consent_accept_necessary_button
                ),
                modifier = Modifier.clickable(onClick = onAcceptNecessaryClicked),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1.copy(color = ScooberBlue),
                textAlign = TextAlign.Center
            )
        }
    }
}
