/*
 * Selects where upsertChannel writes: memory, database, or both.
 */
package channel.cache

enum class ChannelUpsertType {
    MEMORY, DB, MEMORY_AND_DB
}
