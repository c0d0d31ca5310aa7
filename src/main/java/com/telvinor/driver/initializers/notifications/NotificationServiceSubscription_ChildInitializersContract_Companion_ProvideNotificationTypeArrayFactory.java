/*
 * Dagger factory for the NotificationType array. It reads a Config from remoteConfigProvider and
 * passes it to the companion's provideNotificationTypeArray. The static
 * provideNotificationTypeArray lets other code build the array from a Config it already holds,
 * without using the provider.
 */
package com.telvinor.driver.initializers.notifications;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.notification.NotificationType;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory implements Factory {
  private Provider<Config> remoteConfigProvider;

  public NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory(Provider<Config> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Static creation path that does nothing beyond calling the constructor.
  public static NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory create(Provider<Config> remoteConfigProvider) {
    return new NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory(remoteConfigProvider);
  }

  @Override
  public NotificationType[] get() {
    return provideNotificationTypeArray(remoteConfigProvider.get());
  }

  public static NotificationType[] provideNotificationTypeArray(Config remoteConfig) {
    // The companion's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NotificationServiceSubscription.ChildInitializersContract.Companion.provideNotificationTypeArray(remoteConfig));
  }
}
