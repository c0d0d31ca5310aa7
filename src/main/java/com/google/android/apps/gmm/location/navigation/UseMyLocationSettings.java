/*
 * Reads and watches the "use_location_for_services" value stored under the partner settings URI.
 * Observers are registered on that URI with descendant notifications, and reads take the first
 * matching row. Registration and read failures are passed to o_2.b instead of being thrown.
 */
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.libraries.navigation.internal.ji.d_2;
import com.google.android.libraries.navigation.internal.ll.o_2;

public final class UseMyLocationSettings {
  private static final Uri partnerSettingsUri =
      Uri.parse("content://com.google.settings/partner");

  public static void registerUseLocationObserver(Context context, ContentObserver observer) {
    try {
      context.getContentResolver().registerContentObserver(partnerSettingsUri, true, observer);
    } catch (RuntimeException e) {
      o_2.b("Failed to register a content observer for 'Use My Location' setting", e);
    }
  }

  /**
   * Enabled only if the settings activity exists and the stored value is 1; every read failure
   * yields 2, which counts as disabled.
   */
  public static boolean isUseMyLocationEnabled(Context context) {
    return hasLocationSettingsActivity(context)
        && getUseLocationSetting(context)
            == 1;
  }

  /**
   * Parses the first row's "value" column as an int. A missing row, a null value or any caught
   * failure gives 2. A value that is not a number, such as "yes", makes parseInt throw
   * NumberFormatException, which is a RuntimeException, so it also gives 2. The cursor is closed
   * by the try-with-resources block.
   */
  private static int getUseLocationSetting(Context context) {
    int defaultValue = com.google.android.libraries.navigation.internal.bc.a_2.a;
    try (Cursor cursor =
        new com.google.android.libraries.navigation.internal.ji.a_2(context).b(
            partnerSettingsUri, new String[]{"value"}, "name=?",
            new String[]{"use_location_for_services"}, null)) {
      if (cursor != null && cursor.moveToNext()) {
        if (!cursor.isNull(0)) {
          String settingValue = cursor.getString(0);
          if (settingValue != null) {
            return Integer.parseInt(settingValue);
          } else {
            return 2;
          }
        }
      }
    } catch (RuntimeException | d_2 e) {
      o_2.b("Failed to get 'Use My Location' setting", e);
    }
    return 2;
  }

  private static boolean hasLocationSettingsActivity(Context context) {
    PackageManager packageManager = context.getPackageManager();
    Intent intent = new Intent(
        "com.google.android.gsf.GOOGLE_APPS_LOCATION_SETTINGS");
    // A null result means no activity handles this action, and isUseMyLocationEnabled then returns
    // false without querying the setting.
    return packageManager.resolveActivity(intent, 65536)
        != null;
  }
}
