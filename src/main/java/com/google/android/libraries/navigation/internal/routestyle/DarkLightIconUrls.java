/*
 * Immutable IconUrls value that holds a dark and a light URL, either of which may be null, with
 * value-based equality, hashing and a readable string form.
 */
package com.google.android.libraries.navigation.internal.routestyle;

final class DarkLightIconUrls extends com.google.android.libraries.navigation.internal.routestyle.IconUrls {
  private final String dark;
  private final String light;

  DarkLightIconUrls(String dark, String light) {
    this.dark = dark;
    this.light = light;
  }

  @Override
  public final String dark() {
    return this.dark;
  }

  @Override
  public final String light() {
    return this.light;
  }

  /**
   * Equal to any IconUrls, not only this class, whose dark() and light() match by equals; two
   * nulls count as a match.
   */
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof IconUrls) {
      IconUrls urls = (IconUrls)o;
      String darkUrl = this.dark;
      if (darkUrl == null ? urls.dark() == null : darkUrl.equals(urls.dark())) {
        String lightUrl = this.light;
        if (lightUrl == null ? urls.light() == null : lightUrl.equals(urls.light())) {
          return true;
        }
      }
    }
    return false;
  }

  public final int hashCode() {
    String darkUrl = this.dark;
    // Folds in each field with the multiplier 1000003, and a null field contributes 0, so two
    // nulls give (1000003 ^ 0) * 1000003.
    int result = (1 * 1000003) ^ (darkUrl == null ? 0 : darkUrl.hashCode());
    String lightUrl = this.light;
    return (result * 1000003) ^ (lightUrl == null ? 0 : lightUrl.hashCode());
  }

  public final String toString() {
    String darkUrl = this.dark;
    String lightUrl = this.light;
    return "IconUrls{dark=" + darkUrl + ", light=" + lightUrl + "}";
  }
}
