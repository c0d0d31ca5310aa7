/*
 * Renders an age-verification notice row: an icon from a drawable resource sits beside a bold
 * title and a plain secondary line, all on a dedicated background color. Test tags are read from
 * localized string resources and attached through semantics, so UI tests can find the icon and the
 * title. The caller supplies both texts and the image resource id, and the view holds no state of
 * its own.
 */
package com.telvinor.driver.job_list.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.driver.commons.R
import com.telvinor.driver.localization.R as LocalizationR

/**
 * imageSrc must be a drawable resource id that painterResource can load.
 */
@Composable
fun AlcoholContentView(
    primaryText: String,
    secondaryText: String,
    imageSrc: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.jl_alcohol_item_background))
            .padding(top = 16.dp, bottom = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The tag is resolved here, in composable scope, because stringResource cannot be called
        // inside the non-composable semantics lambda.
        val ageVerificationIconTestTag = stringResource(id = LocalizationR.string.semantics_age_verification_icon)
        Image(
            painter = painterResource(id = imageSrc),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp)
                .semantics {
                    testTag = ageVerificationIconTestTag
                }
        )
        val ageVerificationTitleTestTag = stringResource(id = LocalizationR.string.semantics_age_verification_title)
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title gets a test tag, and the secondary text below it has none.
            Text(
                text = primaryText,
                modifier = Modifier
                    .align(Alignment.Start)
                    .semantics {
                        testTag = ageVerificationTitleTestTag
                    },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = secondaryText,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 4.dp),
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
