package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Creates a MigrationApiChat from the NetworkingModule's provideMigrationApiChat, fed with the
 * OkHttpClient from jwtClientProvider. No value is cached, so every get call repeats the provider
 * lookup and the module call. Static helpers allow building without an instance.
 */
public final class NetworkingModule_ProvideMigrationApiChatFactory implements Factory<MigrationApiChat> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  public NetworkingModule_ProvideMigrationApiChatFactory(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    this.module = module;
    this.jwtClientProvider = jwtClientProvider;
  }

  public static NetworkingModule_ProvideMigrationApiChatFactory create(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    return new NetworkingModule_ProvideMigrationApiChatFactory(module, jwtClientProvider);
  }

  @Override
  public MigrationApiChat get() {
    return provideMigrationApiChat(module, jwtClientProvider.get());
  }

  public static MigrationApiChat provideMigrationApiChat(NetworkingModule instance,
      OkHttpClient jwtClient) {
    // A null API from the module surfaces here as a NullPointerException.
    return Preconditions.<MigrationApiChat>checkNotNull(instance.provideMigrationApiChat(jwtClient));
  }

}
