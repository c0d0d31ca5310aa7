/*
 * Hilt module that supplies application-wide objects tied to the Application: theme and
 * orientation helpers, default shared preferences, a connectivity manager, the clipboard service
 * and analytics. The analytics tracker combines the Firebase Analytics instance, the preferences
 * manager and the application coroutine scope that this module also provides. That scope runs on a
 * SupervisorJob, so one failing child coroutine does not cancel the others. Bindings marked
 * @Singleton are created once per SingletonComponent, while the Context and ClipboardManager
 * providers run again on each injection.
 */
package com.telvinor.driver.commons.dependencyinjection

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.OrientationProvider
import com.telvinor.driver.commons.RealConnectivityManager
import com.telvinor.driver.commons.ThemeManager
import com.telvinor.driver.commons.analytics.AnalyticsTracking
import com.telvinor.driver.commons.analytics.AnalyticsTrackingImpl
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier
import com.telvinor.driver.commons.analytics.google.FirebaseTracker
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.ActivityUtil

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
open class BaseApplicationModule {

    @Singleton
    @Provides
    fun provideThemeManager() = ThemeManager()

    /**
     * The application as the plain Context that most classes take.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    @Singleton
    @Provides
    fun provideOrientationProvider(application: Application) =
        object : OrientationProvider {
            // The getter asks ActivityUtil on every read, so the one shared instance still reports
            // the current orientation after a rotation.
            override val isLandscape: Boolean
                get() = ActivityUtil.isLandscape(application)
        }

    /**
     * These default preferences back the PreferencesManager that ReleaseCommonsModule builds.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Analytics tools
     */
    @Singleton
    @Provides
    fun provideTracking(
        context: Context,
        preferencesManager: PreferencesManager,
        analyticsTrackingStatusSupplier: AnalyticsTrackingStatusSupplier,
        applicationScope: CoroutineScope
    ): AnalyticsTracking {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // The preferences manager is used twice: as the Firebase tracker's user plugin and as a
        // direct input to AnalyticsTrackingImpl, which also receives the application scope.
        val tracker = FirebaseTracker(
            firebaseAnalytics = firebaseAnalytics,
            userPlugin = preferencesManager
        )

        return AnalyticsTrackingImpl(
            applicationScope = applicationScope,
            preferencesManager = preferencesManager,
            firebaseTracker = tracker,
            analyticsTrackingStatusSupplier = analyticsTrackingStatusSupplier
        )
    }

    /**
     * Scope that is attached to the whole application
     *
     * @see [ApplicationScopedComponent]
     */
    @Singleton
    @Provides
    fun provideApplicationScope(
        coroutineContextProvider: CoroutineContextProvider
    ): CoroutineScope =
        CoroutineScope(SupervisorJob() + coroutineContextProvider.main)

    /**
     * NetworkModule's HTTP client asks this instance whether the device is online before every
     * request.
     */
    @Singleton
    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        RealConnectivityManager(application)

    /**
     * ContextCompat.getSystemService returns null when the service is unavailable, hence the
     * nullable type.
     */
    @Provides
    fun provideClipboardManager(context: Context): ClipboardManager? =
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
}
