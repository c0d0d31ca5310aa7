/*
 * Stand-in for Sendbird UIKit's DrawableUtils (com.sendbird.uikit.utils). c is the name the app calls
 * for createOvalIcon: an icon, tinted, on a filled circle.
 */
package com.sendbird.uikit.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {
  private DrawableUtils() {
  }

  public static Drawable c(Context context, int backgroundColorRes, int iconRes, int iconTintRes) {
    GradientDrawable oval = new GradientDrawable();
    oval.setShape(GradientDrawable.OVAL);
    oval.setColor(ContextCompat.getColor(context, backgroundColorRes));
    Drawable icon = AppCompatResources.getDrawable(context, iconRes);
    if (icon == null) return oval;
    icon = DrawableCompat.wrap(icon).mutate();
    DrawableCompat.setTint(icon, ContextCompat.getColor(context, iconTintRes));
    LayerDrawable layers = new LayerDrawable(new Drawable[] {oval, icon});
    int inset = (int) (8 * context.getResources().getDisplayMetrics().density);
    layers.setLayerInset(1, inset, inset, inset, inset);
    return layers;
  }
}
