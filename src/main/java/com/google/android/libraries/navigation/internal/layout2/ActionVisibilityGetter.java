/*
 * Tells whether a card's subtitle should be displayed: the value is true only when the subtitle
 * flag is set and a subtitle exists. CardLayout uses it for the content section.
 */
package com.google.android.libraries.navigation.internal.layout2;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.cards.CardModel;

/** Binding telling whether the subtitle is shown and present. */
public final class ActionVisibilityGetter implements Binding<CardModel, Boolean> {
  public static final ActionVisibilityGetter INSTANCE = new ActionVisibilityGetter();

  private ActionVisibilityGetter() {}

  @Override
  public final Boolean getValue(CardModel element) {
    // The flag is checked first, so getSubtitle is not called when the subtitle is hidden.
    return element.isSubtitleShown() && element.getSubtitle() != null;
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }
}
