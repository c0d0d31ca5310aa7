/*
 * Outcome of a migration: Migrated carries incidents and session names, and Empty carries nothing.
 */
package app.terminations

sealed class MigrationResult {
    class Migrated(val incidents: List<TerminationInfo>, val migratedSessions: List<String>) :
        MigrationResult()

    object Empty : MigrationResult()
}
