/*
 * Bundles the chat-specific objects into one injectable value, so the Sendbird provider needs only
 * this and the common holder as constructor arguments.
 */
package com.telvinor.driver.di.featuredependencies

import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat
import javax.inject.Inject

/**
 * The properties are public vals that callers read directly instead of through getters.
 */
class SendbirdFeatureDependencies @Inject constructor(
        val migrationApiChat: MigrationApiChat,
        val connectivityManager: ConnectivityManager,
        val unreadMessagesNotifier: UnreadMessagesNotifier,
        val appGenericDialogDelegate: AppGenericDialogDelegate,
        val config: Config
)
