/*
 * Binding that reads buttonAction from a DirectionsAlertViewModel; DirectionsLayout uses the
 * shared INSTANCE to feed the dialog button row. It reports itself immutable, and get throws
 * ClassCastException for any other element type.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.dialogmodel.DirectionsAlertViewModel;

/**
 * A {@link Binding} that returns the button action of a
 * {@link DirectionsAlertViewModel} element.
 */
public final class DirectionsValueGetter implements Binding {

  public static final DirectionsValueGetter INSTANCE = new DirectionsValueGetter(0);

  @Override
  public final Object get(Element model) {
    return ((DirectionsAlertViewModel) model).buttonAction();
  }

  private DirectionsValueGetter() {}

  @Override
  public final boolean isMutable() {
    return false;
  }

  /**
   * The int argument is ignored; this constructor does the same as the private one.
   */
  public DirectionsValueGetter(int i) {}
}
