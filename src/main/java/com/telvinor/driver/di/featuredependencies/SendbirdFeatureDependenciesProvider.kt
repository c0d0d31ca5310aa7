/*
 * Fulfils the Sendbird live support feature's dependency contract by forwarding each getter to one
 * of two sources. CommonFeatureDependenciesImpl supplies the scope, coroutine context, preferences
 * and context. SendbirdFeatureDependencies supplies the config, chat API, unread message notifier,
 * connectivity manager and dialog delegate. Nothing is created or cached here; every call returns
 * what the source holds at that moment.
 */
package com.telvinor.driver.di.featuredependencies

import android.content.Context
import com.telvinor.driver.chat.sendbird.di.SendbirdLiveSupportFeatureDependencies
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class SendbirdFeatureDependenciesProvider @Inject constructor(private val commonFeatureDependencies: CommonFeatureDependenciesImpl,
                                          private val sendbirdFeatureDependencies: SendbirdFeatureDependencies) : SendbirdLiveSupportFeatureDependencies {

    override fun applicationScope(): CoroutineScope =
            commonFeatureDependencies.applicationScope()

    override fun coroutineContextProvider(): CoroutineContextProvider =
            commonFeatureDependencies.coroutineContextProvider()

    /**
     * Config is taken from the chat bundle, not from the common holder, even though that holder is
     * also constructed with a Config.
     */
    override fun config(): Config =
            sendbirdFeatureDependencies.config

    override fun preferencesManager(): PreferencesManager =
            commonFeatureDependencies.preferencesManager()

    override fun migrationApiChat(): MigrationApiChat =
            sendbirdFeatureDependencies.migrationApiChat

    override fun unreadMessagesNotifier(): UnreadMessagesNotifier =
            sendbirdFeatureDependencies.unreadMessagesNotifier

    override fun connectivityManager(): ConnectivityManager =
            sendbirdFeatureDependencies.connectivityManager

    /**
     * Context is forwarded from the common holder, so this feature receives the same object that
     * the analytics consent provider gets from its holder instance.
     */
    override fun context(): Context =
            commonFeatureDependencies.context()

    override fun appGenericDialogDelegate(): AppGenericDialogDelegate =
            sendbirdFeatureDependencies.appGenericDialogDelegate

}
