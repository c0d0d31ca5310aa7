package com.telvinor.driver.settings;

/**
 * Build constants of the settings module, as the build tools would generate them; the version
 * matches android:versionName/versionCode in AndroidManifest.xml.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "3.19.0";
}
