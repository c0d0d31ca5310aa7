/*
 * Renders a bordered notes block with a title line and a body line. Tapping the body hands the
 * caller's tag and the body text to a callback, so the caller decides what copying does. A
 * separate helper merges two optional note strings into one and drops the blank parts.
 */
package com.telvinor.driver.job_list.ui.sheet_content.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.JetTheme
import com.telvinor.driver.commons.compose.theme.OutlineColorGray
import com.telvinor.driver.localization.R

@Composable
fun NotesSection(
    primaryText: String,
    secondaryText: String,
    secondaryTag: String,
    onNoteCopyClicked: (tag: String, text: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = OutlineColorGray
                )
            )
    ) {
        // The test tags come from localized string resources so UI tests can find the title and
        // body nodes. They are resolved here because stringResource is composable and cannot be
        // called inside the non-composable semantics lambda.
        val notesTitleTestTag = stringResource(R.string.semantics_additional_notes_title)
        val notesTextTestTag = stringResource(R.string.semantics_additional_notes_text)

        Text(
            modifier = modifier
                .padding(
                    top = 16.dp,
                    bottom = 4.dp,
                )
                .semantics(mergeDescendants = false) {
                    testTag = notesTitleTestTag
                },
            text = primaryText,
            textAlign = TextAlign.Start,
            lineHeight = 1.5.em,
            style = JetTheme.typography.notesPrimary,
        )
        Text(
            modifier = modifier
                .clickable {
                    onNoteCopyClicked.invoke(secondaryTag, secondaryText)
                }
                .padding(
                    bottom = 16.dp
                )
                .semantics(mergeDescendants = false) {
                    testTag = notesTextTestTag
                },
            text = secondaryText,
            textAlign = TextAlign.Start,
            lineHeight = 1.43.em,
            style = JetTheme.typography.notesSecondary
        )
    }
}

/**
 * Returns null only when both inputs are null or blank. For example, ("A", " ") gives "A", (null,
 * "B") gives "B", and ("A", "B") gives "A\n\nB", with one empty line between the two parts.
 */
fun getPartnerNotes(primaryText: String?, secondaryText: String?): String? {
    return when {
        primaryText.isNullOrBlank() && secondaryText.isNullOrBlank() -> null
        primaryText.isNullOrBlank() -> secondaryText
        secondaryText.isNullOrBlank() -> primaryText
        else -> "$primaryText\n\n$secondaryText"
    }
}
