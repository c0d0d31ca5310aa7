/*
 * Stand-in for TitlePageIndicator (ViewPagerIndicator, com.viewpagerindicator), which no package
 * registry serves: a strip above a ViewPager showing the current page's title in the middle and
 * its neighbours' at the sides, following the pager as it scrolls. It becomes the pager's
 * page-change listener and passes every event on to the listener set on it.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library view, this one has no touch handling, so tapping the sides of the strip does
 * not change the page.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {

  /** What marks the current title under the strip. */
  public enum IndicatorStyle {
    None,
    /**
     * The library enum also has a Triangle style between these two; this stub lacks it.
     */
    Underline
  }

  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final DataSetObserver titlesObserver =
      new DataSetObserver() {
        @Override
        public void onChanged() {
          invalidate();
        }
      };

  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener listener;
  private int position;
  private int scrollState = ViewPager.SCROLL_STATE_IDLE;
  private float positionOffset;
  private float footerLineHeight;
  private IndicatorStyle footerIndicatorStyle = IndicatorStyle.Underline;
  private boolean selectedBold;
  private int selectedColor = Color.BLACK;
  private static final int TEXT_COLOR = Color.GRAY;
  private final float padding;

  public TitlePageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    final float density = getResources().getDisplayMetrics().density;
    textPaint.setTextSize(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
    textPaint.setTextAlign(Paint.Align.CENTER);
    footerLineHeight = 2 * density;
    padding = 8 * density;
  }

  public void setViewPager(ViewPager viewPager) {
    if (this.viewPager != null) {
      this.viewPager.removeOnPageChangeListener(this);
    }
    this.viewPager = viewPager;
    // The library throws an IllegalStateException when the pager has no adapter; this stub accepts
    // such a pager and draws nothing until an adapter is present.
    viewPager.addOnPageChangeListener(this);
    final PagerAdapter adapter = viewPager.getAdapter();
    if (adapter != null) {
      adapter.registerDataSetObserver(titlesObserver);
    }
    position = viewPager.getCurrentItem();
    positionOffset = 0;
    invalidate();
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  public float getFooterLineHeight() {
    return footerLineHeight;
  }

  public void setFooterLineHeight(float footerLineHeight) {
    this.footerLineHeight = footerLineHeight;
    requestLayout();
  }

  public IndicatorStyle getFooterIndicatorStyle() {
    return footerIndicatorStyle;
  }

  public void setFooterIndicatorStyle(IndicatorStyle footerIndicatorStyle) {
    this.footerIndicatorStyle = footerIndicatorStyle;
    requestLayout();
  }

  public boolean isSelectedBold() {
    return selectedBold;
  }

  public void setSelectedBold(boolean selectedBold) {
    this.selectedBold = selectedBold;
    invalidate();
  }

  public int getSelectedColor() {
    return selectedColor;
  }

  public void setSelectedColor(int selectedColor) {
    this.selectedColor = selectedColor;
    invalidate();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    this.position = position;
    this.positionOffset = positionOffset;
    invalidate();
    if (listener != null) {
      listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    // A jump without scrolling moves the titles at once; a scroll moves them in onPageScrolled.
    if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
      this.position = position;
      positionOffset = 0;
    }
    invalidate();
    if (listener != null) {
      listener.onPageSelected(position);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    scrollState = state;
    if (listener != null) {
      listener.onPageScrollStateChanged(state);
    }
  }

  /** Height of one line of title, the padding around it, and the footer line and underline. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final Paint.FontMetrics metrics = textPaint.getFontMetrics();
    float height = metrics.descent - metrics.ascent + 2 * padding + footerLineHeight;
    if (footerIndicatorStyle == IndicatorStyle.Underline) {
      height += footerUnderlineHeight();
    }
    setMeasuredDimension(
        getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(Math.round(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  /**
   * Titles sit half the width apart, so the current one is centred and its neighbours are cut at
   * the sides; they slide with the pager's scroll offset.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    final PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
    if (adapter == null) {
      return;
    }
    final float width = getWidth();
    final float bottom = getHeight() - getPaddingBottom();
    final float centerX = width / 2f;
    final float spacing = width / 2f;
    final Paint.FontMetrics metrics = textPaint.getFontMetrics();
    final float baseline = getPaddingTop() + padding - metrics.ascent;
    // The title nearest the middle is the current one.
    final int current = positionOffset > 0.5f ? position + 1 : position;

    for (int page = position - 1; page <= position + 2; page++) {
      if (page < 0 || page >= adapter.getCount()) {
        continue;
      }
      final CharSequence title = adapter.getPageTitle(page);
      if (title == null) {
        continue;
      }
      final boolean selected = page == current;
      textPaint.setColor(selected ? selectedColor : TEXT_COLOR);
      textPaint.setTypeface(selected && selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      final float x = centerX + (page - position - positionOffset) * spacing;
      canvas.drawText(title, 0, title.length(), x, baseline, textPaint);
    }

    footerPaint.setColor(selectedColor);
    if (footerLineHeight > 0) {
      canvas.drawRect(0, bottom - footerLineHeight, width, bottom, footerPaint);
    }
    if (footerIndicatorStyle == IndicatorStyle.Underline) {
      // The library sizes the underline to the current title's text width; this stub always draws
      // a bar one third of the view's width, centred.
      final float halfWidth = width / 6f;
      final float top = bottom - footerLineHeight - footerUnderlineHeight();
      canvas.drawRect(centerX - halfWidth, top, centerX + halfWidth, bottom - footerLineHeight, footerPaint);
    }
  }

  private float footerUnderlineHeight() {
    return 3 * getResources().getDisplayMetrics().density;
  }
}
