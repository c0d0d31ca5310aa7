/*
 * Stand-in for the Sendbird UIKit entry point SendbirdUIKit (com.sendbird.uikit), which no package
 * registry serves: it holds the fragment factory, the theme and the log level. R and S are the names
 * the app calls for setDefaultThemeMode and setLogLevel.
 */
package com.sendbird.uikit;

import com.sendbird.uikit.fragments.UIKitFragmentFactory;

public final class SendbirdUIKit {
  public enum ThemeMode {
    Light,
    Dark
  }

  public enum LogLevel {
    ALL,
    WARN,
    ERROR
  }

  private static UIKitFragmentFactory fragmentFactory = new UIKitFragmentFactory();
  private static ThemeMode themeMode = ThemeMode.Light;
  private static LogLevel logLevel = LogLevel.WARN;

  private SendbirdUIKit() {
  }

  public static synchronized void setUIKitFragmentFactory(UIKitFragmentFactory factory) {
    fragmentFactory = factory;
  }

  public static synchronized UIKitFragmentFactory getFragmentFactory() {
    return fragmentFactory;
  }

  public static synchronized void R(ThemeMode mode) {
    themeMode = mode;
  }

  public static synchronized ThemeMode getDefaultThemeMode() {
    return themeMode;
  }

  public static synchronized void S(LogLevel level) {
    logLevel = level;
  }

  public static synchronized LogLevel getLogLevel() {
    return logLevel;
  }
}
