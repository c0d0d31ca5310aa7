/*
 * Builds a Code 39 barcode bitmap for a driver. The text is "P", then the id, then a mod-43 check
 * character, and the image width grows with the length of that text.
 */
package com.telvinor.driver.profile

import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.telvinor.driver.R
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.ResourceUtil
import java.util.Locale

class ProfileCode39BarcodeGenerator : ProfileBarcodeGenerator {

    /**
     * Sums each character's position in the Code 39 set and takes the sum modulo 43. For "P123"
     * the sum is 25+1+2+3 = 31, which gives 'V'.
     */
    private fun getMod43Checksum(data: String): Char {
        val chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%"
        var checksum = 0
        data.uppercase(Locale.US).forEach { c ->
            checksum += chars.indexOf(c)
        }
        return chars[checksum % 43]
    }

    @VisibleForTesting
    fun getBarcodeTextForDriverId(driverId: Int): String {
        val prefix = "P$driverId"
        return prefix + getMod43Checksum(prefix)
    }

    override fun generateBarcode(driverId: Int): Bitmap? {
        val barcodeText = getBarcodeTextForDriverId(driverId)

        val multiFormatWriter = MultiFormatWriter()

        return try {
            // Width is one bar-width dimension per character; "P123V", for example, is five times
            // that pixel size. Height comes from a separate dimension.
            val bitMatrix = multiFormatWriter.encode(
                barcodeText,
                BarcodeFormat.CODE_39,
                barcodeText.length * ResourceUtil.getDimenPixelSize(R.dimen.bar_code_bar_width),
                ResourceUtil.getDimenPixelSize(R.dimen.bar_code_bar_height)
            )
            BarcodeEncoder()
                .createBitmap(bitMatrix)
        } catch (e: WriterException) {
            ScooberLog.e(
                "Profile",
                "Error",
                "ProfileBarcode",
                "Barcode generation error:",
                e
            )
            null
        }
    }
}
