/*
 * Builds a ScreenLoadingHandler for a given screen loading type, handing each one the same
 * executor, main-thread handler provider, configuration and logger.
 */
package app.screenloading

import logging.TraceLogger
import providers.TrackerProvider
import config.ConfigurationProvider
import java.util.concurrent.Executor
import threading.MainThreadHandlerProvider
import screentypes.ScreenLoadingType

internal class TrackerFactory(
	private val executor: Executor,
	private val mainThreadHandlerProvider: MainThreadHandlerProvider,
	private val configurationProvider: ConfigurationProvider,
	private val logger: TraceLogger
) : TrackerProvider<ScreenLoadingType, ScreenLoadingHandler> {
	/**
	 * Each call returns a new handler, so two calls with the same type give distinct instances.
	 */
	override fun create(type: ScreenLoadingType) = ScreenLoadingHandler(
		executor = this.executor,
		mainThreadHandlerProvider = this.mainThreadHandlerProvider,
		configurationProvider = this.configurationProvider,
		type = type,
		logger = this.logger
	)
}
