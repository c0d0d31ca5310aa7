package com.telvinor.driver.job_list.ui.sheet_content.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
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
import androidx.compose.material.Checkbox
import com.telvinor.driver.commons.compose.theme.ElementaryBorderStrongColor
import com.telvinor.driver.commons.compose.theme.ScooberGrey
import com.telvinor.driver.localization.R
import app.theme.JetTheme

/**
 * Composable responsible for displaying the alcohol age verification checklist item.
 *
 * This component renders a checkbox alongside the verification instructions, allowing the driver
 * to confirm that they have verified the customer's identity. The checkbox uses the elementary
 * strong border color when unchecked, while the provided callback informs the parent when the
 * toggle state changes.
 *
 * @param alcoholCustomerSectionCheckedState Current checked state for the verification checkbox.
 * @param onAlcoholDetailsCheckboxTapped Callback invoked when the checkbox toggle occurs.
 * @param modifier Modifier applied to the root [Box] for layout purposes.
 */
@Suppress("ktlint:compose:modifier-missing-check")
@Composable
fun DeliveryAlcoholComponent(
        alcoholCustomerSectionCheckedState: Boolean,
        onAlcoholDetailsCheckboxTapped: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
) {
    // Resolved outside the semantics block because stringResource can only be called from
    // composable code.
    val ageVerificationCheckboxTestTag = stringResource(R.string.semantics_age_verification_confirmation_checkbox)
    // Box children overlap from the top-start corner, so the checkbox, divider and text are placed
    // only by their own padding.
    Box(modifier = modifier) {
        JetTheme(false) {
            // The checked value always comes from the caller; a tap only reports through the
            // callback, so the box changes only when the parent passes the new state back.
            Checkbox(
                    checked = alcoholCustomerSectionCheckedState,
                    onCheckedChange = onAlcoholDetailsCheckboxTapped,
                    modifier =
                            Modifier
                                    .padding(
                                            start = 16.dp,
                                            top = 24.dp,
                                            end = 16.dp,
                                    )
                                    .size(20.dp)
                                    .semantics {
                                        testTag = ageVerificationCheckboxTestTag
                                    },
                    colors =
                            CheckboxDefaults.colors(
                                    uncheckedColor = ElementaryBorderStrongColor,
                            ),
            )
        }

        // With no padding, the divider spans the full width along the top edge of the box.
        Divider(
                modifier = Modifier.fillMaxWidth(),
                color = ScooberGrey,
        )

        // The 56dp start padding clears the checkbox, which ends at 16 + 20 = 36dp, leaving a 20dp
        // gap. The 1.43em line height gives about 22.9sp per line at 16sp.
        Text(
                text =
                        stringResource(
                                R.string.jl_restricted_item_age_verification_section_delivery,
                        ),
                color = JetTheme.colors.textColor,
                fontSize = 16.sp,
                lineHeight = 1.43.em,
                textAlign = TextAlign.Start,
                modifier =
                        Modifier.padding(
                                start = 56.dp,
                                end = 56.dp,
                                top = 20.dp,
                                bottom = 16.dp,
                        ),
        )
    }
}
