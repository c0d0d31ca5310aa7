/*
 * Gives any ScreenshotData a size looked up from ScreenshotSizer by its logType, so records
 * sharing a logType report the same size.
 */
package screenshot

import sizing.ScreenshotSizer

fun ScreenshotData.sizeOf(): Int {
    return ScreenshotSizer.instance.sizeOf(logType)
}
