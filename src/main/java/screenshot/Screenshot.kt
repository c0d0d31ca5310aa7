/*
 * Describes one captured screen with an optional bitmap, built only through ScreenshotBuilder,
 * which returns null for incomplete input. The builder derives the identifier from the timestamp
 * and the short name from the long name. toJson serializes the metadata only, and the bitmap can
 * be replaced by a scaled copy or dropped.
 */
package screenshot

import android.graphics.Bitmap
import org.json.JSONObject
import image.BitmapScaler

class Screenshot private constructor(
    private var bitmap: Bitmap?,
    val screenshotIdentifier: String,
    private val screenName: String,
    private val screenLongName: String,
    private val isFlagSecure: Boolean,
    private val orientation: String,
    val timestamp: Long
) : ScreenshotData {

    override val logType: String
        get() {
            return "SCREENSHOT"
        }

    fun getBitmap(): Bitmap? {
        return bitmap
    }

    /**
     * Replaces the bitmap reference with the scaler's result, and a null bitmap stays null.
     */
    fun scaleBitmap(scaler: BitmapScaler) {
        val curBitmap = bitmap
        if (curBitmap != null) {
            bitmap = scaler.scale(curBitmap)
        }
    }

    /**
     * The bitmap is not part of the JSON.
     */
    override fun toJson(): JSONObject {
        val jsonData = JSONObject()

        jsonData.put("timestamp", timestamp)
        jsonData.put("log_type", logType)
        jsonData.put("screenshot_identifier", screenshotIdentifier)
        jsonData.put("screen_name", screenName)
        jsonData.put("screen_long_name", screenLongName)
        jsonData.put("orientation", orientation)
        jsonData.put("is_flag_secure", isFlagSecure)

        return jsonData
    }

    /**
     * After this call, getBitmap returns null and scaleBitmap does nothing.
     */
    fun clearBitmap() {
        this.bitmap = null
    }

    class ScreenshotBuilder(private val bitmap: Bitmap?) {

        private var screenLongName: String? = null
        private var orientation: String? = null
        private var timestamp: Long = 0
        private var flagSecure = false

        /**
         * A timestamp of 0 counts as unset, so build returns null for it.
         */
        private val isValid: Boolean
            get() {
                return this.screenLongName != null
                        && this.orientation != null
                        && this.timestamp != 0L
            }

        fun setTimestamp(timestamp: Long): ScreenshotBuilder {
            this.timestamp = timestamp
            return this
        }

        fun setScreenLongName(screenLongName: String?): ScreenshotBuilder {
            this.screenLongName = screenLongName
            return this
        }

        fun setFlagSecure(flagSecure: Boolean): ScreenshotBuilder {
            this.flagSecure = flagSecure
            return this
        }

        fun setOrientation(viewOrientation: String): ScreenshotBuilder {
            this.orientation = viewOrientation
            return this
        }

        fun build(): Screenshot? {
            if (!isValid) {
                return null
            }

            // For timestamp 12345, the identifier is "sr_12345.jpeg".
            val screenshotIdentifier = String.format("sr_%s.jpeg", timestamp)
            // isValid has already checked screenLongName and orientation for null.
            val screenLongName = screenLongName!!
            // "Home.Detail" yields screenName "Home", and a name without dots is used whole.
            val tokens = screenLongName.split(".")
            val screenName = if (tokens.isNotEmpty()) tokens.first() else "NA"
            val orientation = orientation!!

            return Screenshot(
                bitmap, screenshotIdentifier, screenName, screenLongName,
                flagSecure, orientation, timestamp
            )
        }
    }
}
