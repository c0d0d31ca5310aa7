/*
 * Contract for turning a driver id into a barcode image, or null.
 */
package com.telvinor.driver.profile

import android.graphics.Bitmap

interface ProfileBarcodeGenerator {
    fun generateBarcode(driverId: Int): Bitmap?
}
