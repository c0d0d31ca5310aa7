package com.telvinor.driver.initializers.notifications;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.notification.NotificationType;

import gl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationServiceSubscription_ChildInitializersContract_Companion_ProvideNotificationTypeArrayFactory implements e_2 {
  private a_2<Config> remoteConfigProvider;

  @Override
  public NotificationType[] get() {
    return provideNotificationTypeArray(remoteConfigProvider.get());
  }

  public static NotificationType[] provideNotificationTypeArray(Config remoteConfig) {
    // The companion's result is passed through d_2.d before it is returned.
    return d_2.d(NotificationServiceSubscription.ChildInitializersContract.Companion.provideNotificationTypeArray(remoteConfig));
  }
}
