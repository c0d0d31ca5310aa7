/*
 * Stand-in for Sendbird UIKit's TextUIConfig (com.sendbird.uikit.model): the font a message text is
 * drawn in. Builder.b and Builder.a are the names the app calls for setCustomFontRes and build.
 */
package com.sendbird.uikit.model;

import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

public class TextUIConfig {
  private final int customFontRes;

  TextUIConfig(int customFontRes) {
    this.customFontRes = customFontRes;
  }

  public void apply(TextView view) {
    if (customFontRes != 0) view.setTypeface(ResourcesCompat.getFont(view.getContext(), customFontRes));
  }

  public static class Builder {
    private int customFontRes;

    public Builder b(int fontRes) {
      customFontRes = fontRes;
      return this;
    }

    public TextUIConfig a() {
      return new TextUIConfig(customFontRes);
    }
  }
}
