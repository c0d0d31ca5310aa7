/*
 * Shows the age-verification notice for restricted items through AlcoholContentView, with a title,
 * a subtitle and the AgeVerification icon size.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telvinor.driver.job_list.ui.AlcoholContentView
import com.telvinor.driver.localization.R

import icons.IconSizes

@Composable
private fun PickupCardLambda2(it: String) {
    // Both texts resolve through the localization module's R rather than the job_list R, so
    // stringResource returns them in the current configuration's language.
    AlcoholContentView(
        title = stringResource(R.string.jl_restricted_item_age_verification_section_title),
        subtitle = stringResource(R.string.jl_restricted_item_age_verification_section_secondary_text),
        iconSize = IconSizes.AgeVerification
    )
}
