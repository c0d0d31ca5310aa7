/*
 * Lists what the live support component needs from outside itself: preferences, coroutine
 * contexts, connectivity, a dialog delegate, an Android Context, Config, an unread-message
 * notifier, the chat migration API and an application-wide CoroutineScope.
 * LiveSupportFeatureInjector passes an implementation into the component builder, so each method
 * here is a binding the feature graph can inject.
 */
package com.telvinor.driver.chat.sendbird.di

import android.content.Context
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat
import kotlinx.coroutines.CoroutineScope

interface SendbirdLiveSupportFeatureDependencies {
    fun preferencesManager(): PreferencesManager
    fun coroutineContextProvider(): CoroutineContextProvider
    fun connectivityManager(): ConnectivityManager
    fun appGenericDialogDelegate(): AppGenericDialogDelegate
    fun context(): Context
    fun config(): Config
    fun unreadMessagesNotifier(): UnreadMessagesNotifier
    fun migrationApiChat(): MigrationApiChat
    fun applicationScope(): CoroutineScope
}
