/*
 * Tracks screen loading by name in an LRU map. Each entry pairs a handler from the factory with a
 * trace id. Start calls create entries, and stage reports go to the entry's handler. Finishing or
 * flushing looks up a cached load time for valid screen identifiers and then removes the entries.
 * Reports for unknown names are ignored.
 */
package screenloading

import timing.TimeMetric
import factory.Factory
import lru.LruCache
import cache.ScreenLoadingCacheHandler
import validation.NativeScreenLoadingStagesValidator
import metrics.UiLoadingMetricHandler

class ScreenLoadingTrackerImpl constructor(
    private val uiLoadingMetricHandlerFactory: Factory<UiLoadingMetricHandler>,
    private val screenLoadingCacheHandler: ScreenLoadingCacheHandler,
    private val nativeScreenLoadingStagesValidator: NativeScreenLoadingStagesValidator
) : ScreenLoadingTracker {

    /**
     * Sized 5, so a sixth screen pushes out an older entry along with its recorded stages.
     */
    private val screenLoadingMap = LruCache<String, ScreenLoadingWrapper>(5)

    //Cache loadTime if Valid
    private fun fetchCachedLoadTime(screenloadingWrapper: ScreenLoadingWrapper) =
        screenloadingWrapper.uiLoadingMetricHandler.screenIdentifier()
            ?.takeIf { nativeScreenLoadingStagesValidator.isValid(it) }
            ?.let { screenLoadingCacheHandler.fetchLoadTime(it, screenloadingWrapper.milaTiaId) }

    override fun startScreen(screenName: String, traceId: Long) {
        // This overwrites any existing entry for the name and discards its stages.
        // startScreenIfAbsent avoids that.
        screenLoadingMap[screenName] =
            ScreenLoadingWrapper(uiLoadingMetricHandlerFactory.create(), traceId)
    }

    override fun endScreen(screenName: String, timeMetric: TimeMetric) {
        // Only a handler for which hasStage(9) is true receives the end time as stage 9.
        screenLoadingMap[screenName]?.uiLoadingMetricHandler?.takeIf { it.hasStage(9) }
            ?.reportStage(9, timeMetric)
    }


    override fun reportStage(screenName: String, timeMetric: TimeMetric, stage: Int) {
        screenLoadingMap[screenName]?.uiLoadingMetricHandler?.reportStage(stage, timeMetric)
    }

    // Reset LRU Cache
    override fun clearAll() {
        screenLoadingMap.clear()
    }

    override fun flushAll() {
        // The fetched load times are not used here. clear() runs only after every entry has been
        // looked up.
        screenLoadingMap.entries.forEach { fetchCachedLoadTime(it.value) }
        screenLoadingMap.clear()
    }

    override fun finishScreen(screenName: String) {
        screenLoadingMap[screenName]?.let { fetchCachedLoadTime(it) }
        screenLoadingMap.remove(screenName)
    }

    override fun startScreenIfAbsent(screenName: String, traceId: Long) {
        // Keeps an existing entry's trace id and stages intact.
        if (screenLoadingMap[screenName] == null)
            startScreen(screenName,traceId)
    }
}
