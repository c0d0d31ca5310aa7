/*
 * Defines the app's named colors as top-level Compose constants for theme and screen code. Each
 * literal is read by Compose as 0xAARRGGBB, so the top byte sets opacity.
 */
package com.telvinor.driver.commons.compose.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val TakeawayBlue = Color(0xFF0A3847)
val ScooberBlue = Color(0xFF1574F5)
val ScooberOrange = Color(0xFFFF8000)
val ScooberBlueOld = Color(0xFF50AADD)
val MessageStatusColorClosed = Color(0xFF999999)
/**
 * This is an alias, so changing ScooberOrange changes this status color too.
 */
val MessageStatusColorOpen = ScooberOrange
val MessageStatusColorAssigned = Color(0xFF0CA74F)
val MessageStatusColorUnAssigned = Color(0xFF205A6D)
val ScooberGrey = Color(0xFFEBEBEB)
val ScooberGreyFontColor = Color(0xFF999999)
/**
 * This holds the same value as TakeawayBlue but is a separate constant, so the two do not change
 * together.
 */
val ScooberDarkGrey = Color(0xFF0A3847)
/**
 * The leading byte is not FF, so this outline is partly transparent, unlike most colors here.
 */
val GreyButtonOutline = Color(0xD7D7D7D7)
val ScooberSnackBarErrorColor = Color(0xFFFFE9EA)
val ScooberSnackBarSuccessColor = Color(0xFFEBF6FA)
val MapViewPolylineColorSecondary = Color(0xFF8C999B)
val LightGrayDividerColor = Color(0x14000000)
val OutlineColorGray = Color(0xFFDBD9D7)
val JetBlackColor = Color(0xFF242E30)
val ElementaryBorderStrongColor = Color(0xFF797876)
val ButtonBackGroundColor = Color(0xFFF5F3F1)
/**
 * This matches JetBlackColor by value only.
 */
val ScooberTextBlackColor = Color(0xFF242E30)
