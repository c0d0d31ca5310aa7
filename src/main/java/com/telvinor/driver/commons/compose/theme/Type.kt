/*
 * Builds the app's text setup: one font family made from five bundled font resources, and a
 * Material Typography whose styles use that family and TakeawayBlue text. ScooberTheme hands
 * Typography to MaterialTheme, so these styles become the defaults that Material text components
 * read.
 */
package com.telvinor.driver.commons.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telvinor.ui.R

/**
 * Compose picks the face that matches the requested weight and style. ExtraBold maps to the
 * campaign file, and italics exist only for Normal and Bold, so other italic weights resolve to
 * the nearest listed face.
 */
val TakeawaySans = FontFamily(
    Font(R.font.takeaway_sans_regular, FontWeight.Normal),
    Font(R.font.takeaway_sans_bold, FontWeight.Bold),
    Font(R.font.takeaway_sans_campaign, FontWeight.ExtraBold),
    Font(R.font.takeaway_sans_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.takeaway_sans_bold_italic, FontWeight.Bold, FontStyle.Italic)
)

/**
 * Only h1, h2, h3, subtitle1, body1, body2 and caption are set; other slots keep Material defaults
 * without this font or color. h3 is 28sp while h1 and h2 are both 20sp, differing only in weight.
 */
val Typography = Typography(
    h1 = TextStyle(
        color = TakeawayBlue,
        fontFamily = TakeawaySans,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp
    ),
    h2 = TextStyle(
        color = TakeawayBlue,
        fontFamily = TakeawaySans,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp
    ),
    h3 = TextStyle(
        color = TakeawayBlue,
        fontFamily = TakeawaySans,
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp
    ),
    subtitle1 = TextStyle(
        color = TakeawayBlue,
        fontFamily = TakeawaySans,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp
    ),
    body1 = TextStyle(
        color = TakeawayBlue,
        fontFamily = TakeawaySans,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
    body2 = TextStyle(
        color = TakeawayBlue,
        fontFamily = TakeawaySans,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp
    ),
    caption = TextStyle(
        color = TakeawayBlue,
        fontFamily = TakeawaySans,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp
    )
)
