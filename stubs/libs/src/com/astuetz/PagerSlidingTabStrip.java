/*
 * Stand-in for PagerSlidingTabStrip (com.astuetz:pagerslidingtabstrip), which is served only against
 * the old support library (its setViewPager takes android.support.v4's ViewPager): a row of tabs, one
 * per page title of an androidx ViewPager, with a coloured indicator under the selected tab, an
 * underline along the bottom and dividers between tabs. Tapping a tab selects its page. Only the
 * members the app calls are here.
 */
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {

  private final LinearLayout tabsContainer;
  private final Paint paint = new Paint();
  private ViewPager pager;
  private int selected;
  /**
   * The library's default indicator colour is a dark grey (0xFF666666), not white as in this stub.
   */
  private int indicatorColor = Color.WHITE;
  private int indicatorHeight;
  private int underlineColor = 0x1A000000;
  private int underlineHeight;
  private int dividerColor = 0x1A000000;
  private boolean shouldExpand;
  private boolean allCaps = true;

  /**
   * In this stub the attributes reach only HorizontalScrollView; the library also reads its own
   * styling attributes from them.
   */
  public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFillViewport(true);
    setWillNotDraw(false);
    tabsContainer = new LinearLayout(context);
    tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
    addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    float density = getResources().getDisplayMetrics().density;
    indicatorHeight = (int) (8 * density);
    underlineHeight = (int) (2 * density);
  }

  /**
   * In this stub, a pager without an adapter gives an empty strip; the library throws
   * IllegalStateException instead.
   */
  public void setViewPager(ViewPager pager) {
    this.pager = pager;
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        selected = position;
        invalidate();
      }
    });
    selected = pager.getCurrentItem();
    notifyDataSetChanged();
  }

  public void notifyDataSetChanged() {
    tabsContainer.removeAllViews();
    PagerAdapter adapter = pager.getAdapter();
    int count = adapter == null ? 0 : adapter.getCount();
    for (int i = 0; i < count; i++) {
      final int position = i;
      CharSequence title = adapter.getPageTitle(i);
      TextView tab = new TextView(getContext());
      tab.setText(title == null ? "" : title);
      tab.setAllCaps(allCaps);
      tab.setGravity(Gravity.CENTER);
      int padding = (int) (24 * getResources().getDisplayMetrics().density);
      tab.setPadding(padding, 0, padding, 0);
      tab.setOnClickListener(v -> pager.setCurrentItem(position));
      LinearLayout.LayoutParams params = shouldExpand
          ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
          : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
      tabsContainer.addView(tab, params);
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int height = getHeight();
    paint.setColor(underlineColor);
    canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
    View tab = tabsContainer.getChildAt(selected);
    if (tab != null) {
      paint.setColor(indicatorColor);
      canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
    }
    paint.setColor(dividerColor);
    for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
      View child = tabsContainer.getChildAt(i);
      canvas.drawRect(child.getRight() - 1, height / 4f, child.getRight(), height * 3 / 4f, paint);
    }
  }

  public void setUnderlineHeight(int underlineHeightPx) {
    underlineHeight = underlineHeightPx;
    invalidate();
  }

  public void setIndicatorHeight(int indicatorLineHeightPx) {
    indicatorHeight = indicatorLineHeightPx;
    invalidate();
  }

  public void setIndicatorColorResource(int resId) {
    indicatorColor = ContextCompat.getColor(getContext(), resId);
    invalidate();
  }

  public void setDividerColorResource(int resId) {
    dividerColor = ContextCompat.getColor(getContext(), resId);
    invalidate();
  }

  public void setShouldExpand(boolean shouldExpand) {
    this.shouldExpand = shouldExpand;
    if (pager != null) notifyDataSetChanged();
  }

  public void setAllCaps(boolean textAllCaps) {
    allCaps = textAllCaps;
    if (pager != null) notifyDataSetChanged();
  }
}
