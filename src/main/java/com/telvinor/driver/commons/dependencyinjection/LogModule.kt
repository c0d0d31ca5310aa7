/*
 * Contributes logger implementations to the multibound Set<ILogger>.
 */
package com.telvinor.driver.commons.dependencyinjection

import com.telvinor.driver.commons.logging.CrashlyticsLogger
import com.telvinor.driver.commons.logging.DataDogLogger
import com.telvinor.driver.commons.logging.ILogger
import com.telvinor.driver.commons.logging.LogcatLogger

import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

/**
 * Dependency Injection for logging
 */
@Module
@InstallIn(SingletonComponent::class)
class LogModule {
    @Singleton
    @Provides
    @ElementsIntoSet
    fun provideLoggers(
        crashlyticsLogger: CrashlyticsLogger,
        logcatLogger: LogcatLogger,
        dataDogLogger: DataDogLogger
    ): Set<ILogger> {
        return hashSetOf(
            dataDogLogger,
            crashlyticsLogger
        )
    }
}
