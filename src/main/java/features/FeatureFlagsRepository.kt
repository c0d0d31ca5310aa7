/*
 * Reads, clears and prunes rows of the "features_flags" table through the injected
 * DatabaseManager. getFeatureFlags turns rows into FeatureFlag key/value pairs, capped at a row
 * limit. deleteOldFeatureFlags keeps the rows with the highest ids and deletes the rest. Both
 * catch and log their own failures instead of throwing, while clearFeatureFlags lets errors from
 * its delete propagate.
 */
package features

import config.SdkConfig
import database.DatabaseCursor
import database.DatabaseManager
import database.SqlArgument
import diagnostics.ErrorLog
import extensions.logOnFailure
import kotlin.math.roundToInt
import model.FeatureFlag

internal class FeatureFlagsRepository(private val dbManager: DatabaseManager) : FeatureFlagsDataSource {

    override fun getFeatureFlags(sampleRate: Float): List<FeatureFlag> {
        val featureFlagsList = mutableListOf<FeatureFlag>()
        // The row limit is the global sample factor times the caller's rate, rounded to the
        // nearest integer: a factor of 100 and a rate of 0.25 give a limit of 25.
        val count = (SdkConfig.getInstance().getSampleFactor() * sampleRate).roundToInt()

        var cursor: DatabaseCursor? = null
        try {
            cursor = dbManager.query(
                "features_flags",
                null,
                null,
                null,
                null,
                null,
                null,
                count.toString()
            )
            // A null cursor or an empty result skips the loop, so an empty list is returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val key = cursor.getString(cursor.getColumnIndexOrThrow("features_flags_key"))
                    val value = cursor.getString(cursor.getColumnIndexOrThrow("features_flags_value"))

                    val featureFlag = FeatureFlag(key, value)

                    featureFlagsList.add(featureFlag)
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // Flags read before the failure are still returned.
            ErrorLog.logError(e, "Error while getting Features flags from DB:  " + e.message, "IBG-Core")
        } finally {
            cursor?.close()
        }

        return featureFlagsList
    }

    override fun clearFeatureFlags() {
        dbManager.delete("features_flags", null, null)
    }

    override fun deleteOldFeatureFlags(excess: Int): Int {
        var rowsDeleted = 0
        val result = kotlin.runCatching {
            val query = buildString {
                append("features_flags_id")
                append(" IN (")
                append("SELECT ")
                append("features_flags_id")
                append(" \n")
                append("FROM ").append("features_flags").append("\n")
                // Ids are ordered newest first, and OFFSET skips the first `excess` of them. The
                // -1 LIMIT is unbounded under SQLite's rule, so every older id is selected: with
                // ids 1 to 10 and excess 3, ids 1 to 7 are deleted.
                append("ORDER BY ").append("features_flags_id").append(" DESC LIMIT ? OFFSET ?")
                append(")")
            }

            val selectionArgs = listOf(
                SqlArgument(
                    value = "-1",
                    allowSqlIdentifier = true
                ),
                SqlArgument(
                    value = excess.toString(),
                    allowSqlIdentifier = true
                )
            )

            rowsDeleted = dbManager.delete(
                "features_flags",
                whereClause = query,
                selectionArgs = selectionArgs
            )
        }

        // On failure rowsDeleted stays 0.
        result.logOnFailure("Delete features flags from DataBase when reached limit failed", tag = "IBG-Core")

        return rowsDeleted
    }
}
