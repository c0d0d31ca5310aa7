/*
 * Reports unknown style names or values; catching IllegalArgumentException also catches it.
 */
package com.google.android.libraries.navigation.internal.mapstyle;

public final class StyleParseException extends IllegalArgumentException {
  public StyleParseException(String message) {
    super(message);
  }
}
