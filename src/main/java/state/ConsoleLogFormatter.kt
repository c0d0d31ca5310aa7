package state

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

internal object ConsoleLogFormatter {

    /**
     * Format console logs with timestamps.
     * @param consoleLogs JSONArray of raw console log lines; each element is replaced in place
     * by a JSONObject with "date", "timestamp", and "message" keys
     */
    @JvmStatic
    internal fun appendTimestamps(consoleLogs: JSONArray) {
        // Format for parsing timestamp from log lines (MM-dd HH:mm:ss.SSS)
        val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
        // One formatter and two calendars are shared by every line of this call. SimpleDateFormat
        // and Calendar are not thread-safe, so they stay local to the call.
        val calendar = Calendar.getInstance()
        val tempCalendar = Calendar.getInstance()

        for (i in 0 until consoleLogs.length()) {
            val line = consoleLogs.get(i).toString()
            // Each element is replaced at the same index, so the array length never changes.
            consoleLogs.put(
                i,
                formatLogLine(
                    line,
                    dateFormat,
                    calendar,
                    tempCalendar
                )
            )
        }
    }

    /**
     * Format a single console log line into a JSON object with timestamp.
     * @param line Raw log line starting with an 18-character date (MM-dd HH:mm:ss.SSS)
     * @return JSONObject with "date", "timestamp", and "message" keys
     */
    private fun formatLogLine(
        line: String,
        dateFormat: SimpleDateFormat,
        calendar: Calendar,
        tempCalendar: Calendar
    ): JSONObject = JSONObject().apply {
        // Extract date (18 characters) and message (rest of the line)
        val date = line.subSequence(0, 18)
        // After the 18-character date is cut off, "01-02 03:04:05.678 D/x" gives the message "
        // D/x" with its leading space. Lines shorter than 18 characters throw here.
        val message = line.subSequence(18, line.length)

        put("message", message)
        put("date", date)
        val timestamp = ConsoleLog.parseTimestamp(
            date.toString(),
            dateFormat,
            calendar,
            tempCalendar
        )
        put("timestamp", timestamp)
    }
}
