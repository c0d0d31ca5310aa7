/*
 * Lists the caching modes a collection can use.
 */
package app.collection.groupchannel

enum class CacheMode {
    CACHE_AND_REPLACE_BY_API
}
