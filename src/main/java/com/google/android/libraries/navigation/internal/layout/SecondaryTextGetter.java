/*
 * Binding that reads subtitle from a DirectionsAlert; the subtitle row layout uses the shared
 * INSTANCE for its second text view. It reports itself immutable, and get throws
 * ClassCastException for other elements.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.dialogmodel.DirectionsAlert;

/**
 * A {@link Binding} that returns the {@link DirectionsAlert#subtitle()}
 * value of the current {@link DirectionsAlert}.
 */
public final class SecondaryTextGetter implements Binding {
  public static final SecondaryTextGetter INSTANCE = new SecondaryTextGetter(0);

  private SecondaryTextGetter() {}
  @Override
  public final Object get(Element element) {
    return ((DirectionsAlert) element).subtitle();
  }
  @Override
  public final boolean isMutable() {
    return false;
  }

  /**
   * The int argument is ignored; this constructor does the same as the private one.
   */
  public SecondaryTextGetter(int i) {}
}
