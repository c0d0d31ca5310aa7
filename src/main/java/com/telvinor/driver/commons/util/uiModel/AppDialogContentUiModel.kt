/*
 * Holds the resource ids and flags that describe an app dialog's text, optional image, sound and
 * whether it can be dismissed.
 */
package com.telvinor.driver.commons.util.uiModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in Bundles.
 */
@Parcelize
class AppDialogContentUiModel(
    val primaryTextId: Int,
    val buttonTextId: Int,
    val secondaryTextId: Int? = null,
    val imageSrc: Int? = null,
    val shouldPlayNotificationSound: Boolean = true,
    private val isShiftStatusDialog: Boolean = false,
    val isCancelable: Boolean = false,
    val isSubMessageLink: Boolean = false
) : Parcelable
