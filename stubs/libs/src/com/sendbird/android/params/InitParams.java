/*
 * Stand-in for the Sendbird Chat SDK's InitParams (com.sendbird.android.params): the application id,
 * the context and the local-caching switch that SendbirdChat.init takes.
 */
package com.sendbird.android.params;

import android.content.Context;

public class InitParams {
  final String appId;
  final Context context;
  final boolean useCaching;

  public InitParams(String appId, Context context, boolean useCaching) {
    this.appId = appId;
    this.context = context;
    this.useCaching = useCaching;
  }

  public String getAppId() {
    return appId;
  }

  public Context getContext() {
    return context;
  }
}
