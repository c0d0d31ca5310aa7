package com.telvinor.driver.di

import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import kotlin.reflect.KClass

/**
 * Binds the app's interfaces to the implementations that its generated factories show Dagger built.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppBindingsModule {
    companion object {
        /** The feature that AnalyticsConsentInitializer takes from its component, built the same way. */
        @Provides
        fun provideAnalyticsConsentFeature(componentFactory: ScooberComponentFactory): com.telvinor.driver.analyticsconsent.AnalyticsConsentFeature =
            componentFactory.instantiateAndGetComponent(com.telvinor.driver.analyticsconsent.di.AnalyticsConsentComponent::class.java).analyticsConsentFeature()
    }

    @Binds @IntoSet
    abstract fun bindNotificationServiceSubscription(impl: com.telvinor.driver.initializers.notifications.NotificationServiceSubscription): com.telvinor.driver.commons.initializers.Subscription

    @Binds @IntoSet
    abstract fun bindNotificationClientSubscription(impl: com.telvinor.driver.initializers.notifications.NotificationClientSubscription): com.telvinor.driver.commons.initializers.Subscription.Child<String>

    @Binds @IntoSet
    abstract fun bindTippingServiceSubscription(impl: com.telvinor.driver.initializers.notifications.TippingServiceSubscription): com.telvinor.driver.commons.initializers.Subscription.Child<String>

    @Binds @IntoSet
    abstract fun bindNotificationTypesSubscription(impl: com.telvinor.driver.initializers.notifications.NotificationTypesSubscription): com.telvinor.driver.commons.initializers.Subscription.Child<String>

    @Binds
    abstract fun bindNotificationServiceRepositoryImpl(impl: com.telvinor.driver.remotedatasource.jwtmigration.repository.NotificationServiceRepositoryImpl): com.telvinor.driver.remotedatasource.jwtmigration.repository.NotificationServiceRepository

    @Binds
    abstract fun bindSSEConnectionController(impl: com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionController): com.telvinor.driver.remotedatasource.jwtmigration.sse.EventStreamManager

    @Binds
    abstract fun bindJobListRemoteDataSource(impl: com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListRemoteDataSource): com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback.JobListFallbackDatasource

    @Binds
    internal abstract fun bindSendbirdLiveSupportFeature(impl: com.telvinor.driver.chat.sendbird.SendbirdLiveSupportFeature): com.telvinor.driver.chat.commons.LiveSupportFeatureFacade

    @Binds
    internal abstract fun bindNotificationHandlerImpl(impl: com.telvinor.driver.notification.notificationhandler.NotificationHandlerImpl): com.telvinor.driver.commons.notification.NotificationHandler

    @Binds
    abstract fun bindRefreshTokenRepositoryImpl(impl: com.telvinor.driver.remotedatasource.jwtmigration.authentication.RefreshTokenRepositoryImpl): com.telvinor.driver.remotedatasource.jwtmigration.authentication.RefreshTokenRepository

    @Binds
    abstract fun bindModelRefreshTokenRepositoryImpl(impl: com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenRepositoryImpl): com.telvinor.driver.remotedatasource.jwtmigration.authentication.model.RefreshTokenRepository

    @Binds
    abstract fun bindAnalyticsConsentDependenciesProvider(impl: com.telvinor.driver.di.featuredependencies.AnalyticsConsentDependenciesProvider): com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureDependencies

    @Binds @IntoMap @FeatureComponentKey(com.telvinor.driver.analyticsconsent.di.AnalyticsConsentComponent::class)
    abstract fun bindAnalyticsConsentFeatureInjector(impl: com.telvinor.driver.analyticsconsent.di.AnalyticsConsentFeatureInjector): com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder

    @Binds @IntoMap @NotificationStrategyKey(com.telvinor.driver.notification.notificationhandler.strategies.TippedNotificationHandlingStrategy::class)
    internal abstract fun bindTippedNotificationHandlingStrategy(impl: com.telvinor.driver.notification.notificationhandler.strategies.TippedNotificationHandlingStrategy): com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy

    @Binds @IntoMap @NotificationStrategyKey(com.telvinor.driver.notification.notificationhandler.strategies.BackRoutingNotificationHandlingStrategy::class)
    internal abstract fun bindBackRoutingNotificationHandlingStrategy(impl: com.telvinor.driver.notification.notificationhandler.strategies.BackRoutingNotificationHandlingStrategy): com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy

    @Binds @IntoMap @NotificationStrategyKey(com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategy::class)
    internal abstract fun bindJobNotificationHandlingStrategy(impl: com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategy): com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy

    @Binds @IntoMap @NotificationStrategyKey(com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategyV2::class)
    internal abstract fun bindJobNotificationHandlingStrategyV2(impl: com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategyV2): com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy

    @Binds @IntoMap @NotificationStrategyKey(com.telvinor.driver.notification.notificationhandler.strategies.SendbirdNotificationHandlingStrategy::class)
    abstract fun bindSendbirdNotificationHandlingStrategy(impl: com.telvinor.driver.notification.notificationhandler.strategies.SendbirdNotificationHandlingStrategy): com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy

    @Binds @IntoMap @NotificationStrategyKey(com.telvinor.driver.notification.notificationhandler.strategies.ReadyForPickUpNotificationHandlingStrategy::class)
    abstract fun bindReadyForPickUpNotificationHandlingStrategy(impl: com.telvinor.driver.notification.notificationhandler.strategies.ReadyForPickUpNotificationHandlingStrategy): com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy

    @Binds @IntoMap @NotificationStrategyKey(com.telvinor.driver.notification.notificationhandler.strategies.ClockOnNotificationHandlingStrategy::class)
    internal abstract fun bindClockOnNotificationHandlingStrategy(impl: com.telvinor.driver.notification.notificationhandler.strategies.ClockOnNotificationHandlingStrategy): com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy

    @Binds
    abstract fun bindTimeFormatImpl(impl: com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.TimeFormatImpl): com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.TimeFormat

    @Binds
    abstract fun bindActionDispatcherImpl(impl: com.telvinor.driver.actiondispatcher.ActionDispatcherImpl): com.telvinor.driver.commons.ui.banner.ActionDispatcher

    @Binds
    abstract fun bindPreferencesManager(impl: com.telvinor.driver.commons.persistence.PreferencesManager): com.telvinor.driver.commons.persistence.UserPlugin

    @Binds
    abstract fun bindLocalFeatureToggleService(impl: com.telvinor.driver.commons.config.LocalFeatureToggleService): com.telvinor.driver.commons.config.FeatureToggleService

    @Binds
    abstract fun bindOptimizelyFeatureToggleSource(impl: com.telvinor.driver.commons.config.optimitely.OptimizelyFeatureToggleSource): com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService

    @Binds @IntoSet
    abstract fun bindOptimizelyFeatureToggleSourceInitializer(impl: com.telvinor.driver.commons.config.optimitely.OptimizelyFeatureToggleSource): com.telvinor.driver.commons.initializers.Initializer

    @Binds @IntoSet
    abstract fun bindWorkLocaleInitializer(impl: com.telvinor.driver.initializers.WorkLocaleInitializer): com.telvinor.driver.commons.initializers.Initializer

    @Binds
    abstract fun bindLocaleUtilImpl(impl: com.telvinor.driver.commons.util.LocaleUtilImpl): com.telvinor.driver.commons.util.LocaleUtil

    @Binds
    abstract fun bindSharedPreferencesRefreshTokenProvider(impl: com.telvinor.driver.remotedatasource.jwtmigration.authentication.SharedPreferencesRefreshTokenProvider): com.telvinor.driver.remotedatasource.jwtmigration.authentication.RefreshTokenProvider

    @Binds
    abstract fun bindLogoutRepositoryImpl(impl: com.telvinor.driver.logout.LogoutRepositoryImpl): com.telvinor.driver.logout.LogoutRepository

    @Binds
    abstract fun bindLocationInfoProviderImpl(impl: com.telvinor.driver.location.LocationInfoProviderImpl): com.telvinor.driver.commons.LocationInfoProvider

    @Binds
    internal abstract fun bindCourierWorkingStatusManager(impl: com.telvinor.driver.courierstatus.manager.CourierWorkingStatusManager): com.telvinor.driver.courierstatus.manager.WorkingStatusManager

    @Binds
    abstract fun bindHealthQuestioningAnalyticsHelper(impl: com.telvinor.driver.healthstatusquestioning.HealthQuestioningAnalyticsHelper): com.telvinor.driver.healthstatusquestioning.IHealthQuestioningAnalyticsHelper

    @Binds
    abstract fun bindShiftPlanningRepository(impl: com.telvinor.driver.shiftplanning.v2.data.ShiftPlanningRepository): com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository

    @Binds
    abstract fun bindSSEConnectionStatusManager(impl: com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionStatusManager): com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionStatusChecker

    @Binds
    abstract fun bindJobListRepositoryImpl(impl: com.telvinor.driver.job_list.JobListRepositoryImpl): com.telvinor.driver.job_list.JobListRepository

    @Binds
    abstract fun bindAnalyticsConsentRepositoryImpl(impl: com.telvinor.driver.analyticsconsent.data.AnalyticsConsentRepositoryImpl): com.telvinor.driver.analyticsconsent.domain.AnalyticsConsentRepository

    @Binds
    abstract fun bindDeskManager(impl: com.telvinor.driver.chat.sendbird.desk.DeskManager): com.telvinor.driver.chat.sendbird.desk.DeskManagerFacade

    @Binds
    abstract fun bindChatManager(impl: com.telvinor.driver.chat.sendbird.chat.ChatManager): com.telvinor.driver.chat.sendbird.chat.ChatManagerFacade

    @Binds
    abstract fun bindSendbirdLiveSupportRepositoryImpl(impl: com.telvinor.driver.chat.sendbird.initialisation.SendbirdLiveSupportRepositoryImpl): com.telvinor.driver.chat.sendbird.initialisation.SendbirdLiveSupportRepository

    @Binds
    abstract fun bindLiveSupportTrackingHelperImpl(impl: com.telvinor.driver.chat.sendbird.LiveSupportTrackingHelperImpl): com.telvinor.driver.chat.sendbird.LiveSupportTrackingHelper
}

/** Map key of ScooberComponentFactory's feature component holders. */
@MapKey
annotation class FeatureComponentKey(val value: KClass<out com.telvinor.driver.commons.dependencyinjection.FeatureComponent>)

/** Map key of HandlingStrategiesFactory's notification handling strategies. */
@MapKey
annotation class NotificationStrategyKey(val value: KClass<out com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy>)
