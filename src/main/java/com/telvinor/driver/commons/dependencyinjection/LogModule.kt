package com.telvinor.driver.commons.dependencyinjection

import com.telvinor.driver.commons.logging.CrashlyticsLogger
import com.telvinor.driver.commons.logging.DataDogLogger
import com.telvinor.driver.commons.logging.ILogger
import com.telvinor.driver.commons.logging.LogcatLogger

import scope.ApplicationScopedComponent

/**
 * Dependency Injection for logging
 */
class LogModule {
    @ApplicationScopedComponent
    fun provideLoggers(
        crashlyticsLogger: CrashlyticsLogger,
        logcatLogger: LogcatLogger,
        dataDogLogger: DataDogLogger
    ): Set<ILogger> {
        // hashSetOf keeps no insertion order, so nothing may rely on DataDog logging before
        // Crashlytics.
        return hashSetOf(
            dataDogLogger,
            crashlyticsLogger
        )
    }
}
