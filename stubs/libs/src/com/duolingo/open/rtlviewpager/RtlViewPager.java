/*
 * Stand-in for RtlViewPager (com.duolingo.open:rtl-viewpager), which no package registry serves: a
 * ViewPager whose pages run right to left when the layout direction is RTL. Done simply here: in
 * RTL the pager is mirrored and each page mirrored back, so page 0 sits at the right and swipes go
 * the mirrored way, while adapter positions stay as they are. In LTR it is a plain ViewPager.
 */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {

  public RtlViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onRtlPropertiesChanged(int layoutDirection) {
    super.onRtlPropertiesChanged(layoutDirection);
    final float scaleX = layoutDirection == View.LAYOUT_DIRECTION_RTL ? -1f : 1f;
    setScaleX(scaleX);
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setScaleX(scaleX);
    }
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    child.setScaleX(getScaleX());
    super.addView(child, index, params);
  }
}
