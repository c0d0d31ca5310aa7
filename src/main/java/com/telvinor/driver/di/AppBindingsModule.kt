package com.telvinor.driver.di

import dagger.multibindings.Multibinds

import dagger.multibindings.IntoSet

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the app's interfaces to the implementations that its generated factories show Dagger built.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppBindingsModule {
    @Binds
    abstract fun bindTimeFormatImpl(impl: com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.TimeFormatImpl): com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.TimeFormat

    @Binds
    abstract fun bindActionDispatcherImpl(impl: com.telvinor.driver.actiondispatcher.ActionDispatcherImpl): com.telvinor.driver.commons.ui.banner.ActionDispatcher

    @Multibinds
    abstract fun featureComponentHolders(): Map<Class<out com.telvinor.driver.commons.dependencyinjection.FeatureComponent>, com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder>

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
