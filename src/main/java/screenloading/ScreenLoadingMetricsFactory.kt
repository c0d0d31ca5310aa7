/*
 * Builds a ScreenLoadingTrackerImpl wired with a metric handler factory, the locator's metric
 * cache handler and the native stages validator.
 */
package screenloading

import factory.Factory
import metricfactories.DefaultUiLoadingMetricHandlerFactory
import services.ScreenLoadingServices
import locator.ScreenLoadingServiceLocator

class ScreenLoadingMetricsFactory : Factory<ScreenLoadingTracker> {
    override fun create(): ScreenLoadingTracker = ScreenLoadingTrackerImpl(
        DefaultUiLoadingMetricHandlerFactory(),
        ScreenLoadingServiceLocator.getUiLoadingMetricCacheHandler(),
        ScreenLoadingServices.getNativeStagesValidator()
    )
}
