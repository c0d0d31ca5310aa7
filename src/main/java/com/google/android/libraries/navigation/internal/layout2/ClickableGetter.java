/*
 * Tells whether a card's title should be displayed: the value is true only when the title flag is
 * set and a title exists. CardLayout applies it to the header section.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Binding telling whether the title is shown and present. */
public final class ClickableGetter implements Binding<CardModel, Boolean> {
  public static final ClickableGetter INSTANCE = new ClickableGetter();

  private ClickableGetter() {}

  @Override
  public final Boolean getValue(CardModel element) {
    // The flag is checked first, so getTitle is skipped when the title is hidden.
    return element.isTitleShown() && element.getTitle() != null;
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
