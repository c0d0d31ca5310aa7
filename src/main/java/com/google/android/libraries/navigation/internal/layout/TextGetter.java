/*
 * Binding that reads title from a DirectionsAlert for the first text view of the subtitle row. It
 * reports itself immutable, and get throws ClassCastException for other elements.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.dialogmodel.DirectionsAlert;

/**
 * A {@link Binding} that returns the {@link DirectionsAlert#title()}
 * value of the current {@link DirectionsAlert}.
 */
public final class TextGetter implements Binding {

  public static final TextGetter INSTANCE = new TextGetter(0);

  @Override
  public final Object get(Element element) {
    return ((DirectionsAlert) element).title();
  }

  private TextGetter() {}

  @Override
  public final boolean isMutable() {
    return false;
  }

  /**
   * The int argument is ignored; this constructor does the same as the private one.
   */
  public TextGetter(int i) {}
}
