/*
 * Produces SendbirdLiveSupportRepositoryImpl objects from a MigrationApiChat provider and a
 * PreferencesManager provider. get() resolves both and hands them to newInstance, which invokes
 * the constructor. Nothing is cached by this factory, so repeated get() calls return distinct
 * repositories unless a surrounding scope reuses them.
 */
package com.telvinor.driver.chat.sendbird.initialisation;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat;

import javax.inject.Provider;

public final class SendbirdLiveSupportRepositoryImpl_Factory implements Factory<SendbirdLiveSupportRepositoryImpl> {
  private final Provider<MigrationApiChat> migrationApiChatProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SendbirdLiveSupportRepositoryImpl_Factory(
      Provider<MigrationApiChat> migrationApiChatProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.migrationApiChatProvider = migrationApiChatProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SendbirdLiveSupportRepositoryImpl get() {
    // The chat API is resolved before the preferences manager. This ordering matters only if
    // resolving one provider has side effects on the other.
    return newInstance(migrationApiChatProvider.get(), preferencesManagerProvider.get());
  }

  public static SendbirdLiveSupportRepositoryImpl_Factory create(
      Provider<MigrationApiChat> migrationApiChatProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SendbirdLiveSupportRepositoryImpl_Factory(migrationApiChatProvider, preferencesManagerProvider);
  }

  public static SendbirdLiveSupportRepositoryImpl newInstance(MigrationApiChat migrationApiChat,
      PreferencesManager preferencesManager) {
    // The argument order mirrors the repository constructor: the migration chat API first, then
    // the preferences manager.
    return new SendbirdLiveSupportRepositoryImpl(migrationApiChat, preferencesManager);
  }
}
