/*
 * Mutable builder whose chained setters each record a URL and return this; build wraps the last
 * values set in a DarkLightIconUrls, and any URL never set stays null.
 */
package com.google.android.libraries.navigation.internal.routestyle;

final class IconUrlsBuilder extends ChannelPolicy {
  private String darkUrl;
  private String lightUrl;

  @Override
  public final ChannelPolicy setDark(String url) {
    this.darkUrl = url;
    return this;
  }

  @Override
  public final ChannelPolicy setLight(String url) {
    this.lightUrl = url;
    return this;
  }

  @Override
  public final IconUrls build() {
    return new DarkLightIconUrls(this.darkUrl, this.lightUrl);
  }
}
