/*
 * Builds the declarative layout for a map-issue status card and fills its vertical list with one
 * row per applicable issue state. The outer a() wraps a card in an 8dp margin and pins it to the
 * bottom. The card carries click, accessibility and optional element bindings, and hosts a list
 * whose adapter is taken from c(0). The adapter is filled by the static a(issue, adapter): it
 * first adds the g_2 header row, stops there while the issue is LOADING, and otherwise adds
 * further rows chosen by the issue's boolean predicates. Most nested row classes place their
 * content with the three-column helper b(start, middle, end), using the shared 56dp column c on
 * both sides so their middle columns line up, and h_2 and i_2 also use the 82dp minimum height d.
 */
package com.google.android.libraries.navigation.internal.me;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.reportmapissue.resources.R;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.da_2;

/**
 * Card that displays the status of a map issue.
 */
public class a_2 extends bl_2 {

  /**
   * Predicate over the issue, taken from another class. It drives VISIBILITY for the header's
   * details group and for the h_2 and i_2 rows, so those views follow whatever this predicate
   * returns for the bound issue.
   */
  public static final br<com.google.android.libraries.navigation.internal.mg.a_2, Boolean> a = com.google.android.libraries.navigation.internal.me.c_2.a;
  /**
   * Second visibility predicate, also taken from another class. Only the header's loading spinner
   * uses it, which lets the spinner and the details group be toggled independently of each other.
   */
  public static final br<com.google.android.libraries.navigation.internal.mg.a_2, Boolean> b = com.google.android.libraries.navigation.internal.me.b_2.a;
  /**
   * Spacer column reused as the start and end slot of most rows: 56dp wide and 0dp tall. Because
   * b() wraps each slot in a match-parent-height frame, only the width of this spacer affects
   * layout.
   */
  public static final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> c;
  /**
   * Minimum row height of 82dp, shared by the message row h_2 and the vote row i_2 so both reserve
   * the same vertical space.
   */
  public static final com.google.android.libraries.navigation.internal.rf.b_2 d;
  /**
   * Optional element value passed to the constructor. a() reads it to decide whether the card gets
   * an element binding or an empty one, so null is an accepted value.
   */
  private final com.google.android.libraries.navigation.internal.abg.ai_2.a_2 e;

  static {
    // Zero height keeps the spacer from adding vertical size; the enclosing frame in b() supplies
    // the actual row height.
    com.google.android.libraries.navigation.internal.rf.b_2 zeroHeight = com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 heightBinding = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT,
        zeroHeight);
    // 56dp equals the header icon's 24dp plus a 16dp margin on each side (16 + 24 + 16), so rows
    // using this spacer start their middle column at the same offset as the header.
    com.google.android.libraries.navigation.internal.rf.b_2 iconWidth = com.google.android.libraries.navigation.internal.rf.b_2.a(56.0);
    // Static initialization runs once per class load, so c and d are shared by every nested row
    // class instead of being rebuilt for each row.
    c = com.google.android.libraries.navigation.internal.qw.i_2.i(heightBinding,
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, iconWidth));
    // d is computed here rather than where it is declared, but it is still a single shared value.
    d = com.google.android.libraries.navigation.internal.rf.b_2.a(82.0);
  }

  /**
   * The constructor stores the element value without checking it; the null case is handled later
   * when a() builds the card bindings.
   */
  public a_2(com.google.android.libraries.navigation.internal.abg.ai_2.a_2 elementType) {
    // The superclass receives a one-element array holding null. The card's own state lives only in
    // e.
    super(new Object[]{null});
    this.e = elementType;
  }

  /**
   * Builds one vote button: a horizontal row holding a 24x24 icon from the icon binding and a text
   * label from the resource id textId. i_2 calls this three times, once each for the yes, no and
   * not-sure choices.
   */
  private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> b(cy<com.google.android.libraries.navigation.internal.mg.a_2, com.google.android.libraries.navigation.internal.rf.z_2> icon,
      int textId) {
    // Orientation 0 is LinearLayout's horizontal value, so the icon sits to the left of the label.
    Integer horizontal = 0;
    com.google.android.libraries.navigation.internal.ra.aa_2 orientation = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
        horizontal);
    // A 48dp minimum height gives each button a fixed lower bound on its touch height, even when
    // the label is short.
    com.google.android.libraries.navigation.internal.rf.b_2 minHeightDp = com.google.android.libraries.navigation.internal.rf.b_2.a(48.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 minHeight = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MIN_HEIGHT,
        minHeightDp);
    // Zero width combined with weight 1 makes sibling buttons split the free width equally. For
    // example, 300dp of free space shared by three buttons gives 100dp each, whatever their label
    // lengths.
    com.google.android.libraries.navigation.internal.rf.b_2 zeroWidth = com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
    com.google.android.libraries.navigation.internal.qw.b_2 layoutWidth = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
    com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(layoutWidth, zeroWidth);
    Float weightValue = 1.0F;
    com.google.android.libraries.navigation.internal.ra.aa_2 weight = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT,
        weightValue);
    // 16 is Gravity.CENTER_VERTICAL. It is applied to the row and again to the text, so icon and
    // label share a vertical center.
    Integer centerVertical = 16;
    com.google.android.libraries.navigation.internal.qw.b_2 gravityProperty = com.google.android.libraries.navigation.internal.qw.b_2.GRAVITY;
    com.google.android.libraries.navigation.internal.ra.aa_2 gravity = cb_2.a(gravityProperty, centerVertical);
    // The icon is fixed at 24x24dp, so its size does not change with the text metrics.
    com.google.android.libraries.navigation.internal.ra.aa_2 iconWidth = cb_2.a(layoutWidth,
        com.google.android.libraries.navigation.internal.rf.b_2.a(24.0));
    com.google.android.libraries.navigation.internal.rf.b_2 iconHeightDp = com.google.android.libraries.navigation.internal.rf.b_2.a(24.0);
    com.google.android.libraries.navigation.internal.qw.b_2 layoutHeight = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
    com.google.android.libraries.navigation.internal.ra.h_2 iconView = com.google.android.libraries.navigation.internal.qw.i_2.b(iconWidth,
        cb_2.a(layoutHeight, iconHeightDp), cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, icon));
    // -2 is WRAP_CONTENT. The label sizes itself to its text inside the weighted row.
    Integer wrapContent = -2;
    com.google.android.libraries.navigation.internal.ra.aa_2 textWidth = cb_2.a(layoutWidth, wrapContent);
    com.google.android.libraries.navigation.internal.ra.aa_2 textHeight = cb_2.a(layoutHeight, wrapContent);
    com.google.android.libraries.navigation.internal.ra.aa_2 textGravity = cb_2.a(gravityProperty, centerVertical);
    // The label has 8dp padding at the start, which separates it from the icon, and 12dp at the
    // end.
    com.google.android.libraries.navigation.internal.rf.b_2 paddingStartDp = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 paddingStart = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START,
        paddingStartDp);
    com.google.android.libraries.navigation.internal.rf.b_2 paddingEndDp = com.google.android.libraries.navigation.internal.rf.b_2.a(12.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 paddingEnd = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END,
        paddingEndDp);
    com.google.android.libraries.navigation.internal.rf.n_2 textColorValue = com.google.android.libraries.navigation.internal.ax.c_2.h();
    com.google.android.libraries.navigation.internal.ra.aa_2 textColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
        textColorValue);
    // A single condition object selects both the text appearance and the all-caps setting, so
    // those two properties always switch together for a given button.
    com.google.android.libraries.navigation.internal.me.h_2 appearanceCondition = com.google.android.libraries.navigation.internal.me.h_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 defaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.h();
    Integer textStyle = com.google.android.libraries.navigation.internal.mi.b_2.d;
    com.google.android.libraries.navigation.internal.ra.aa_2 textAppearance = cb_2.a(appearanceCondition, defaultAppearance,
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textStyle));
    Boolean noCaps = Boolean.FALSE;
    com.google.android.libraries.navigation.internal.qw.b_2 allCapsProperty = com.google.android.libraries.navigation.internal.qw.b_2.ALL_CAPS;
    // The condition picks between ALL_CAPS false and ALL_CAPS true, in the same order as the
    // default and styled appearance above.
    com.google.android.libraries.navigation.internal.ra.aa_2 allCaps = cb_2.a(appearanceCondition, cb_2.a(allCapsProperty, noCaps),
        cb_2.a(allCapsProperty, Boolean.TRUE));
    Integer textValue = textId;
    // The returned horizontal row nests the icon view and the label view; the label's TEXT is
    // bound to the resource id that was passed in.
    return com.google.android.libraries.navigation.internal.qw.i_2.c(orientation, minHeight, width, weight, gravity, iconView,
        com.google.android.libraries.navigation.internal.qw.i_2.h(textWidth, textHeight, textGravity, paddingStart, paddingEnd,
            textColor, textAppearance, allCaps, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, textValue)));
  }

  /**
   * Builds the card. The outer wrapper has 8dp margins and match-parent width. Inside it the card
   * is bottom-aligned and wrap-height, with a background color, a 2dp corner radius, compat
   * padding, focus, click and accessibility bindings, an element binding, and a vertical list
   * whose adapter comes from c(0).
   */
  @Override
  protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
    // One 8dp value is passed to all four margin positions, giving equal spacing on every side of
    // the card.
    com.google.android.libraries.navigation.internal.rf.b_2 marginDp = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 margins = com.google.android.libraries.navigation.internal.qw.i_2.a(marginDp,
        marginDp, marginDp, marginDp);
    // -1 is MATCH_PARENT. It is used for the wrapper width here and for the card and list widths
    // below.
    Integer matchParent = -1;
    com.google.android.libraries.navigation.internal.qw.b_2 layoutWidth = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
    com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(layoutWidth, matchParent);
    // 80 is Gravity.BOTTOM; it is set as LAYOUT_GRAVITY, so the card sits at the bottom of its
    // parent.
    Integer bottom = 80;
    com.google.android.libraries.navigation.internal.ra.aa_2 cardGravity = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY,
        bottom);
    com.google.android.libraries.navigation.internal.ra.aa_2 cardWidth = cb_2.a(layoutWidth, matchParent);
    Integer wrapContent = -2;
    com.google.android.libraries.navigation.internal.qw.b_2 layoutHeight = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
    com.google.android.libraries.navigation.internal.ra.aa_2 cardHeight = cb_2.a(layoutHeight, wrapContent);
    // The card background color comes from a color helper; the header's close button draws a
    // separate background drawable over it.
    com.google.android.libraries.navigation.internal.rf.n_2 backgroundColor = com.google.android.libraries.navigation.internal.ax.c_2.j();
    com.google.android.libraries.navigation.internal.ra.aa_2 cardBackground = cb_2.a(com.google.android.libraries.navigation.internal.rc.a_2.CARD_BACKGROUND_COLOR,
        backgroundColor);
    com.google.android.libraries.navigation.internal.rf.b_2 cornerRadiusDp = com.google.android.libraries.navigation.internal.rf.b_2.a(2.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 cornerRadius = cb_2.a(com.google.android.libraries.navigation.internal.rc.a_2.CARD_CORNER_RADIUS,
        cornerRadiusDp);
    // One TRUE value is reused for both compat padding and focusability.
    Boolean enabled = Boolean.TRUE;
    com.google.android.libraries.navigation.internal.ra.aa_2 compatPadding = cb_2.a(com.google.android.libraries.navigation.internal.rc.a_2.USE_COMPAT_PADDING,
        enabled);
    com.google.android.libraries.navigation.internal.ra.aa_2 focusable = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.FOCUSABLE,
        enabled);
    // Clickability is given as a provider object rather than a fixed boolean, so it can vary with
    // the bound issue.
    com.google.android.libraries.navigation.internal.me.e_2 clickableProvider = com.google.android.libraries.navigation.internal.me.e_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 clickable = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE,
        clickableProvider);
    // The click handler is wrapped through i_2.a before being bound to ON_CLICK, matching the way
    // every other click handler in this class is bound.
    cy clickHandler = com.google.android.libraries.navigation.internal.qw.i_2.a(com.google.android.libraries.navigation.internal.me.d_2.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 onClick = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK,
        clickHandler);
    com.google.android.libraries.navigation.internal.me.g_2 delegateProvider = com.google.android.libraries.navigation.internal.me.g_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 accessibilityDelegate = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ACCESSIBILITY_DELEGATE,
        delegateProvider);
    // The field is copied to a local so the null check and the binding below read the same value.
    com.google.android.libraries.navigation.internal.abg.ai_2.a_2 element = e;
    com.google.android.libraries.navigation.internal.ra.k_2 elementBinding;
    // Without an element value the card gets an empty binding in its place, so the binding list
    // keeps the same shape in both cases.
    if (element == null) {
      elementBinding = com.google.android.libraries.navigation.internal.ra.n_2.a();
    } else {
      // With an element value, it is wrapped by da_2.a and combined with f_2.a into the card's
      // element binding.
      elementBinding = com.google.android.libraries.navigation.internal.bg.a_2.a(com.google.android.libraries.navigation.internal.me.f_2.a,
          da_2.a(element));
    }
    com.google.android.libraries.navigation.internal.ra.aa_2 listHeight = cb_2.a(layoutHeight, wrapContent);
    com.google.android.libraries.navigation.internal.ra.aa_2 listWidth = cb_2.a(layoutWidth, matchParent);
    // 1 is LinearLayout's vertical orientation, so the list stacks the header and the rows added
    // by a(issue, adapter) from top to bottom.
    Integer vertical = 1;
    com.google.android.libraries.navigation.internal.ra.aa_2 listOrientation = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
        vertical);
    // The adapter binding comes from c(0). For each bound issue its rows are produced by the
    // override a(pos, data, context, adapter) below, which delegates to a(issue, adapter).
    br<com.google.android.libraries.navigation.internal.mg.a_2, bl_2.a_2> rows = c(0);
    // Nesting order matters: margins and width apply to the outer wrapper, while gravity,
    // background and click handling apply to the card it contains.
    return com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{margins,
        width,
        com.google.android.libraries.navigation.internal.rc.e_2.a(cardGravity, cardWidth, cardHeight, cardBackground, cornerRadius,
            compatPadding, focusable, clickable, onClick, accessibilityDelegate, elementBinding,
            com.google.android.libraries.navigation.internal.qw.i_2.c(listHeight, listWidth, listOrientation,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LIST_ADAPTER, rows)))});
  }

  /**
   * Returns TRUE only when the issue status is LOADING. It is the exact inverse of access$2500.
   */
  static Boolean access$2400(com.google.android.libraries.navigation.internal.mg.a_2 issue) {
    return issue.b() == com.google.android.libraries.navigation.internal.mg.a_2.a_3.LOADING;
  }

  /**
   * Fills the adapter for one issue. The g_2 header is added first on every call. For a LOADING
   * issue nothing else is added. Otherwise the method adds rows whose predicates hold, and finally
   * a 16dp spacer if a LOADED issue got no other rows.
   */
  private static void a(com.google.android.libraries.navigation.internal.mg.a_2 issue, bl_2.a_2 adapter) {
    // The header goes in before the LOADING check, so a loading issue still shows a header; the
    // header's spinner is controlled by predicate b.
    adapter.a(new g_2(), issue);
    // The early return skips every detail row while loading, so none of the predicates below are
    // evaluated for a LOADING issue.
    if (issue.b() == com.google.android.libraries.navigation.internal.mg.a_2.a_3.LOADING) {
      return;
    }
    // When A() is true, the c_2 row is suppressed even if z() holds.
    boolean labelHidden = issue.A();
    // hasRows starts at 1 and only changes in the branch where x() is false. When the f_2 row is
    // added, the spacer is therefore never added.
    int hasRows = 1;
    // rowsAdded becomes 1 once any of the c_2, b_2, d_2, e_2 or vote rows is added, and it never
    // goes back to 0.
    int rowsAdded;
    if (!labelHidden && issue.z()) {
      adapter.a(new c_2(), issue);
      rowsAdded = 1;
    } else {
      rowsAdded = 0;
    }
    if (issue.s()) {
      adapter.a(new b_2(), issue);
      rowsAdded = 1;
    }
    if (issue.v()) {
      adapter.a(new d_2(), issue);
      rowsAdded = 1;
    }
    // Requiring !v() makes the e_2 row the alternative to the d_2 row, so at most one of the two
    // appears.
    if (!issue.v() && issue.w()) {
      adapter.a(new e_2(), issue);
      rowsAdded = 1;
    }
    if (issue.y()) {
      // This row receives co.p as its data instead of the issue, so it cannot read issue state. It
      // comes just before the h_2 or i_2 row.
      adapter.a(com.google.android.libraries.navigation.internal.mv.d_2.a(), co.p);
      // When r() holds, the h_2 message row is shown; otherwise the i_2 yes/no/not-sure vote row
      // is shown.
      if (issue.r()) {
        adapter.a(new h_2(), issue);
      } else {
        adapter.a(new i_2(), issue);
      }
      rowsAdded = 1;
    }
    if (issue.x()) {
      adapter.a(new f_2(), issue);
    } else {
      // Example: a LOADED issue where A(), z(), s(), v(), w(), y() and x() are all false leaves
      // rowsAdded at 0, so hasRows becomes 0 and the a_3 spacer follows the header.
      hasRows = rowsAdded;
    }
    // A loaded issue without any other rows still gets a bottom spacer.
    if (hasRows == 0 && issue.b() == com.google.android.libraries.navigation.internal.mg.a_2.a_3.LOADED) {
      adapter.a(new a_3(), co.p);
    }
  }

  /**
   * Three-column row helper. The start frame takes the width of its content, the middle frame
   * takes width 0 with weight 1, and the end frame takes its content width with a 16dp minimum.
   * For example, in a 360dp row with c at both ends, the middle gets 360 − 56 − 56 = 248dp.
   */
  private static <T extends co> com.google.android.libraries.navigation.internal.ra.h_2<T> b(com.google.android.libraries.navigation.internal.ra.h_2<T> start,
      com.google.android.libraries.navigation.internal.ra.h_2<T> middle,
      com.google.android.libraries.navigation.internal.ra.h_2<T> end) {
    // All three frames and the row itself are match-parent height, so the side columns stretch to
    // whatever height the middle content needs.
    Integer matchParent = -1;
    com.google.android.libraries.navigation.internal.qw.b_2 layoutHeight = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
    com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(layoutHeight, matchParent);
    com.google.android.libraries.navigation.internal.qw.b_2 layoutWidth = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
    com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(layoutWidth, matchParent);
    Integer horizontal = 0;
    com.google.android.libraries.navigation.internal.ra.aa_2 orientation = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
        horizontal);
    // Each side slot is wrapped in its own frame with WRAP_CONTENT width, so the slot's intrinsic
    // width (56dp for c) sets the column width.
    com.google.android.libraries.navigation.internal.ra.aa_2 startHeight = cb_2.a(layoutHeight, matchParent);
    Integer wrapContent = -2;
    com.google.android.libraries.navigation.internal.ra.h_2 startFrame = com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{startHeight,
        cb_2.a(layoutWidth, wrapContent), start});
    // Zero width together with weight 1 gives the middle frame all of the space left over after
    // both side frames.
    com.google.android.libraries.navigation.internal.ra.aa_2 middleHeight = cb_2.a(layoutHeight, matchParent);
    com.google.android.libraries.navigation.internal.ra.aa_2 middleWidth = cb_2.a(layoutWidth,
        com.google.android.libraries.navigation.internal.rf.b_2.a(0.0));
    Float weightValue = 1.0F;
    com.google.android.libraries.navigation.internal.ra.h_2 middleFrame = com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{middleHeight,
        middleWidth, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT, weightValue), middle});
    com.google.android.libraries.navigation.internal.ra.aa_2 endHeight = cb_2.a(layoutHeight, matchParent);
    com.google.android.libraries.navigation.internal.ra.aa_2 endWidth = cb_2.a(layoutWidth, wrapContent);
    // The 16dp minimum keeps some gap at the end even when the end slot is narrower than that.
    com.google.android.libraries.navigation.internal.rf.b_2 endMinWidthDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
    // The returned row is horizontal (orientation 0), and its children are placed in start,
    // middle, end order.
    return com.google.android.libraries.navigation.internal.qw.i_2.c(height, width, orientation, startFrame, middleFrame,
        com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{endHeight,
            endWidth, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MIN_WIDTH, endMinWidthDp), end}));
  }

  /**
   * Adapter callback for one bound item. The data must be the issue type, because the cast would
   * throw ClassCastException for any other co value.
   */
  @Override
  protected final void a(int pos, co data, Context context, bl_2.a_2 adapter) {
    a((com.google.android.libraries.navigation.internal.mg.a_2) data, adapter);
  }

  /**
   * Returns TRUE for any status other than LOADING, so it is also TRUE for LOADED and for any
   * other non-loading status.
   */
  static Boolean access$2500(com.google.android.libraries.navigation.internal.mg.a_2 issue) {
    return issue.b() != com.google.android.libraries.navigation.internal.mg.a_2.a_3.LOADING;
  }

  /**
   * Spacer row: full width and 16dp tall, with no bindings. a(issue, adapter) adds it after the
   * header of a LOADED issue that received no other rows.
   */
  static class a_3 extends bl_2<co> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<co> a() {
      // MATCH_PARENT width lets the spacer span the list. Only its 16dp height affects layout.
      Integer matchParent = -1;
      com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH,
          matchParent);
      com.google.android.libraries.navigation.internal.rf.b_2 heightDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      return com.google.android.libraries.navigation.internal.qw.i_2.g(width,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, heightDp));
    }
  }

  /**
   * Message row used in place of the vote row when the issue's r() holds. Its text comes from
   * as.a, it is centered vertically within an 82dp minimum height, and it is shown according to
   * predicate a.
   */
  static class h_2 extends bl_2<com.google.android.libraries.navigation.internal.mg.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
      // The shared 56dp spacer c is passed as both the start and end columns, so the message lines
      // up with the other rows.
      com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> iconColumn = com.google.android.libraries.navigation.internal.me.a_2.c;
      Integer wrapContent = -2;
      com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH,
          wrapContent);
      // Reuses d (82dp), the same minimum height as the vote row it can replace.
      com.google.android.libraries.navigation.internal.rf.b_2 minHeightDp = com.google.android.libraries.navigation.internal.me.a_2.d;
      com.google.android.libraries.navigation.internal.ra.aa_2 minHeight = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MIN_HEIGHT,
          minHeightDp);
      Integer centerVertical = 16;
      com.google.android.libraries.navigation.internal.ra.aa_2 gravity = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.GRAVITY,
          centerVertical);
      // The condition object aq.a chooses between the default text appearance and the b_2.a style.
      aq appearanceCondition = aq.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 defaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.h();
      Integer textStyle = com.google.android.libraries.navigation.internal.mi.b_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 textAppearance = cb_2.a(appearanceCondition, defaultAppearance,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textStyle));
      com.google.android.libraries.navigation.internal.rf.n_2 textColorValue = com.google.android.libraries.navigation.internal.ax.c_2.i();
      com.google.android.libraries.navigation.internal.ra.aa_2 textColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
          textColorValue);
      as messageText = as.a;
      // The row is first built by b() and then gets more bindings through row.a(...), which apply
      // to the outer three-column row rather than to the text.
      com.google.android.libraries.navigation.internal.ra.j_2 row = com.google.android.libraries.navigation.internal.me.a_2.b(iconColumn,
          com.google.android.libraries.navigation.internal.qw.i_2.h(width, minHeight, gravity, textAppearance, textColor,
              cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, messageText)), iconColumn);
      // Visibility follows predicate a, the same predicate as the header's details group.
      com.google.android.libraries.navigation.internal.ra.aa_2 visibility = com.google.android.libraries.navigation.internal.qw.i_2.b(com.google.android.libraries.navigation.internal.me.a_2.a);
      Boolean focusableValue = Boolean.TRUE;
      com.google.android.libraries.navigation.internal.ra.aa_2 focusable = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.FOCUSABLE,
          focusableValue);
      // Both a background drawable and a background color are bound to the row.
      com.google.android.libraries.navigation.internal.rf.z_2 backgroundDrawable = com.google.android.libraries.navigation.internal.ax.f_2.i();
      com.google.android.libraries.navigation.internal.ra.aa_2 background = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND,
          backgroundDrawable);
      com.google.android.libraries.navigation.internal.rf.n_2 backgroundColorValue = com.google.android.libraries.navigation.internal.ax.c_2.f();
      // The extra binding from i_2.e(ar.a) is added together with the visibility, focus and
      // background settings.
      return (com.google.android.libraries.navigation.internal.ra.h_2) row.a(visibility, focusable, background,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND_COLOR, backgroundColorValue),
          com.google.android.libraries.navigation.internal.qw.i_2.e(ar.a));
    }
  }

  /**
   * Vote row: a question with three equal-width buttons beneath it for yes, no and not sure. Each
   * button has its own click handler and its own element constant. The row is shown when a(issue,
   * adapter) finds y() true and r() false.
   */
  static class i_2 extends bl_2<com.google.android.libraries.navigation.internal.mg.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
      // Each of the three element constants is attached to exactly one button through be.e_2.a,
      // keeping the three choices distinguishable by their element.
      com.google.android.libraries.navigation.internal.abg.ai_2.a_2 noVoteElement = com.google.android.libraries.navigation.internal.agr.s_2.z;
      com.google.android.libraries.navigation.internal.abg.ai_2.a_2 notSureVoteElement = com.google.android.libraries.navigation.internal.agr.s_2.A;
      com.google.android.libraries.navigation.internal.abg.ai_2.a_2 yesVoteElement = com.google.android.libraries.navigation.internal.agr.s_2.B;
      // The row is match-parent wide and uses d (82dp) as its minimum height, matching the h_2 row
      // it alternates with.
      Integer matchParent = -1;
      com.google.android.libraries.navigation.internal.qw.b_2 layoutWidth = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
      com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(layoutWidth, matchParent);
      com.google.android.libraries.navigation.internal.rf.b_2 minHeightDp = com.google.android.libraries.navigation.internal.me.a_2.d;
      com.google.android.libraries.navigation.internal.ra.aa_2 minHeight = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MIN_HEIGHT,
          minHeightDp);
      Integer horizontal = 0;
      com.google.android.libraries.navigation.internal.qw.b_2 orientationProperty = com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION;
      com.google.android.libraries.navigation.internal.ra.aa_2 orientation = cb_2.a(orientationProperty, horizontal);
      com.google.android.libraries.navigation.internal.qw.b_2 layoutHeight = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
      com.google.android.libraries.navigation.internal.ra.aa_2 iconHeight = cb_2.a(layoutHeight, matchParent);
      Integer wrapContent = -2;
      // The start column is c inside a match-parent-height, wrap-width frame, mirroring the start
      // frame b() would build. No end column is added here.
      com.google.android.libraries.navigation.internal.ra.h_2 iconFrame = com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{iconHeight,
          cb_2.a(layoutWidth, wrapContent), com.google.android.libraries.navigation.internal.me.a_2.c});
      // The content frame has 0 width and weight 1, so it fills the rest of the row after the 56dp
      // start column.
      com.google.android.libraries.navigation.internal.ra.aa_2 contentHeight = cb_2.a(layoutHeight, wrapContent);
      com.google.android.libraries.navigation.internal.ra.aa_2 contentWidth = cb_2.a(layoutWidth,
          com.google.android.libraries.navigation.internal.rf.b_2.a(0.0));
      Float weightValue = 1.0F;
      com.google.android.libraries.navigation.internal.ra.aa_2 contentWeight = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT,
          weightValue);
      com.google.android.libraries.navigation.internal.ra.aa_2 columnWidth = cb_2.a(layoutWidth, matchParent);
      com.google.android.libraries.navigation.internal.ra.aa_2 columnHeight = cb_2.a(layoutHeight, wrapContent);
      // The inner column is vertical (orientation 1), stacking the question above the button
      // strip.
      com.google.android.libraries.navigation.internal.ra.aa_2 columnOrientation = cb_2.a(orientationProperty, Integer.valueOf(1));
      com.google.android.libraries.navigation.internal.ra.aa_2 questionWidth = cb_2.a(layoutWidth, wrapContent);
      com.google.android.libraries.navigation.internal.ra.aa_2 questionHeight = cb_2.a(layoutHeight, wrapContent);
      // 12dp top padding separates the question from the top of the row. The buttons below have no
      // extra spacing of their own.
      com.google.android.libraries.navigation.internal.rf.b_2 questionPaddingTopDp = com.google.android.libraries.navigation.internal.rf.b_2.a(12.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 questionPaddingTop = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_TOP,
          questionPaddingTopDp);
      Integer centerVertical = 16;
      com.google.android.libraries.navigation.internal.qw.b_2 gravityProperty = com.google.android.libraries.navigation.internal.qw.b_2.GRAVITY;
      com.google.android.libraries.navigation.internal.ra.aa_2 questionGravity = cb_2.a(gravityProperty, centerVertical);
      at appearanceCondition = at.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 defaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.h();
      Integer textStyle = com.google.android.libraries.navigation.internal.mi.b_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 questionAppearance = cb_2.a(appearanceCondition, defaultAppearance,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textStyle));
      com.google.android.libraries.navigation.internal.rf.n_2 questionColorValue = com.google.android.libraries.navigation.internal.ax.c_2.i();
      com.google.android.libraries.navigation.internal.ra.aa_2 questionColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
          questionColorValue);
      ax questionText = ax.a;
      com.google.android.libraries.navigation.internal.ra.h_2 questionView = com.google.android.libraries.navigation.internal.qw.i_2.h(questionWidth,
          questionHeight, questionPaddingTop, questionGravity, questionAppearance, questionColor,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, questionText));
      // The button strip is match-parent wide with 8dp end padding, so the three weight-1 buttons
      // share the width that remains after that padding.
      com.google.android.libraries.navigation.internal.ra.aa_2 buttonsWidth = cb_2.a(layoutWidth, matchParent);
      com.google.android.libraries.navigation.internal.ra.aa_2 buttonsHeight = cb_2.a(layoutHeight, wrapContent);
      com.google.android.libraries.navigation.internal.rf.b_2 buttonsPaddingEndDp = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 buttonsPaddingEnd = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END,
          buttonsPaddingEndDp);
      com.google.android.libraries.navigation.internal.ra.aa_2 buttonsOrientation = cb_2.a(orientationProperty, horizontal);
      com.google.android.libraries.navigation.internal.ra.aa_2 buttonsGravity = cb_2.a(gravityProperty, centerVertical);
      // b(aw.a, VOTE_YES) builds the yes button's icon and label. Its click handler and
      // clickability are then added through yesButton.a(...).
      com.google.android.libraries.navigation.internal.ra.j_2 yesButton = com.google.android.libraries.navigation.internal.me.a_2.b(aw.a, R.string.VOTE_YES);
      cy yesClickHandler = com.google.android.libraries.navigation.internal.qw.i_2.a(az.a);
      com.google.android.libraries.navigation.internal.qw.b_2 onClickProperty = com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK;
      com.google.android.libraries.navigation.internal.ra.aa_2 yesOnClick = cb_2.a(onClickProperty, yesClickHandler);
      // All three buttons share the same clickability provider av.a, so they become clickable or
      // not together.
      av buttonClickable = av.a;
      com.google.android.libraries.navigation.internal.qw.b_2 clickableProperty = com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE;
      // Nesting order: horizontal row, then start frame and weighted content frame, then vertical
      // column, then question and horizontal strip of yes, no and not-sure buttons.
      com.google.android.libraries.navigation.internal.ra.j_2 row = com.google.android.libraries.navigation.internal.qw.i_2.c(width,
          minHeight, orientation, iconFrame,
          com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{contentHeight,
              contentWidth, contentWeight,
              com.google.android.libraries.navigation.internal.qw.i_2.c(columnWidth, columnHeight, columnOrientation, questionView,
                  com.google.android.libraries.navigation.internal.qw.i_2.c(buttonsWidth, buttonsHeight, buttonsPaddingEnd,
                      buttonsOrientation, buttonsGravity,
                      (com.google.android.libraries.navigation.internal.ra.h_2) yesButton.a(yesOnClick, cb_2.a(clickableProperty, buttonClickable),
                          com.google.android.libraries.navigation.internal.be.e_2.a(yesVoteElement)),
                      (com.google.android.libraries.navigation.internal.ra.h_2) com.google.android.libraries.navigation.internal.me.a_2.b(ay.a, R.string.VOTE_NO)
                          .a(cb_2.a(onClickProperty, com.google.android.libraries.navigation.internal.qw.i_2.a(bb_2.a)),
                              cb_2.a(clickableProperty, buttonClickable),
                              com.google.android.libraries.navigation.internal.be.e_2.a(noVoteElement)),
                      (com.google.android.libraries.navigation.internal.ra.h_2) com.google.android.libraries.navigation.internal.me.a_2.b(ba_2.a, R.string.VOTE_NOT_SURE)
                          .a(cb_2.a(onClickProperty, com.google.android.libraries.navigation.internal.qw.i_2.a(bc_2.a)),
                              cb_2.a(clickableProperty, buttonClickable),
                              com.google.android.libraries.navigation.internal.be.e_2.a(notSureVoteElement))))}));
      // Like h_2, this row's visibility follows predicate a.
      com.google.android.libraries.navigation.internal.ra.aa_2 visibility = com.google.android.libraries.navigation.internal.qw.i_2.b(com.google.android.libraries.navigation.internal.me.a_2.a);
      // The row also gets a modifier built from au.a, in addition to focus and background
      // settings.
      com.google.android.libraries.navigation.internal.ra.aa_2 rowModifier = com.google.android.libraries.navigation.internal.qw.i_2.d(au.a);
      Boolean focusableValue = Boolean.TRUE;
      com.google.android.libraries.navigation.internal.ra.aa_2 focusable = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.FOCUSABLE,
          focusableValue);
      com.google.android.libraries.navigation.internal.rf.z_2 backgroundDrawable = com.google.android.libraries.navigation.internal.ax.f_2.i();
      com.google.android.libraries.navigation.internal.ra.aa_2 background = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND,
          backgroundDrawable);
      com.google.android.libraries.navigation.internal.rf.n_2 backgroundColorValue = com.google.android.libraries.navigation.internal.ax.c_2.f();
      return (com.google.android.libraries.navigation.internal.ra.h_2) row.a(visibility, rowModifier, focusable, background,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND_COLOR, backgroundColorValue));
    }
  }

  /**
   * Message row with 16dp top and bottom padding, text from r_2.a, and an extra binding from
   * t_2.a. It is added when v() holds and excludes the e_2 row.
   */
  static class d_2 extends bl_2<com.google.android.libraries.navigation.internal.mg.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
      com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> iconColumn = com.google.android.libraries.navigation.internal.me.a_2.c;
      Integer wrapContent = -2;
      com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH,
          wrapContent);
      // Equal 16dp padding above and below sets the row height from the text plus 32dp.
      com.google.android.libraries.navigation.internal.rf.b_2 paddingTopDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 paddingTop = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_TOP,
          paddingTopDp);
      com.google.android.libraries.navigation.internal.rf.b_2 paddingBottomDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 paddingBottom = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_BOTTOM,
          paddingBottomDp);
      // The condition s_2.a chooses between the default at.d_2.d() appearance and the b_2.c style.
      s_2 appearanceCondition = s_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 defaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.d();
      Integer textStyle = com.google.android.libraries.navigation.internal.mi.b_2.c;
      com.google.android.libraries.navigation.internal.ra.aa_2 textAppearance = cb_2.a(appearanceCondition, defaultAppearance,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textStyle));
      com.google.android.libraries.navigation.internal.rf.n_2 textColorValue = com.google.android.libraries.navigation.internal.ax.c_2.h();
      com.google.android.libraries.navigation.internal.ra.aa_2 textColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
          textColorValue);
      r_2 messageText = r_2.a;
      // The text goes in the middle column between two c spacers, and the binding from t_2.a is
      // applied to the outer row.
      return (com.google.android.libraries.navigation.internal.ra.h_2) com.google.android.libraries.navigation.internal.me.a_2.b(iconColumn,
          com.google.android.libraries.navigation.internal.qw.i_2.h(width, paddingTop, paddingBottom, textAppearance, textColor,
              cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, messageText)), iconColumn)
          .a(new com.google.android.libraries.navigation.internal.ra.k_2[]{com.google.android.libraries.navigation.internal.qw.i_2.e(t_2.a)});
    }
  }

  /**
   * Column row containing a header built by au.a_2.a(false), a message from aa_2.a, and a button
   * from the mt builder. a(issue, adapter) adds it when x() holds, which also prevents the bottom
   * spacer.
   */
  static class f_2 extends bl_2<com.google.android.libraries.navigation.internal.mg.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
      // The shared 56dp spacer c again fills the start and end columns.
      com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> iconColumn = com.google.android.libraries.navigation.internal.me.a_2.c;
      Integer matchParent = -1;
      com.google.android.libraries.navigation.internal.qw.b_2 layoutHeight = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
      com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(layoutHeight, matchParent);
      com.google.android.libraries.navigation.internal.qw.b_2 layoutWidth = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
      com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(layoutWidth, matchParent);
      Integer vertical = 1;
      com.google.android.libraries.navigation.internal.ra.aa_2 orientation = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
          vertical);
      // The column has 8dp top and 16dp bottom padding. The message and the button each add their
      // own 8dp top padding.
      com.google.android.libraries.navigation.internal.rf.b_2 paddingTopDp = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
      com.google.android.libraries.navigation.internal.qw.b_2 paddingTopProperty = com.google.android.libraries.navigation.internal.qw.b_2.PADDING_TOP;
      com.google.android.libraries.navigation.internal.ra.aa_2 paddingTop = cb_2.a(paddingTopProperty, paddingTopDp);
      com.google.android.libraries.navigation.internal.rf.b_2 paddingBottomDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 paddingBottom = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_BOTTOM,
          paddingBottomDp);
      // The header view is the first child of the column, above the message text.
      com.google.android.libraries.navigation.internal.ra.h_2 header = com.google.android.libraries.navigation.internal.au.a_2.a(false);
      Integer wrapContent = -2;
      com.google.android.libraries.navigation.internal.ra.aa_2 textWidth = cb_2.a(layoutWidth, wrapContent);
      com.google.android.libraries.navigation.internal.ra.aa_2 textHeight = cb_2.a(layoutHeight, wrapContent);
      y_2 appearanceCondition = y_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 defaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.d();
      Integer textStyle = com.google.android.libraries.navigation.internal.mi.b_2.b;
      com.google.android.libraries.navigation.internal.ra.aa_2 textAppearance = cb_2.a(appearanceCondition, defaultAppearance,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textStyle));
      com.google.android.libraries.navigation.internal.rf.n_2 textColorValue = com.google.android.libraries.navigation.internal.at.a_2.f();
      com.google.android.libraries.navigation.internal.ra.aa_2 textColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
          textColorValue);
      aa_2 messageText = aa_2.a;
      // The message text has wrap-content size, an appearance chosen by y_2.a, a color from
      // at.a_2.f(), and its own 8dp top padding.
      com.google.android.libraries.navigation.internal.ra.h_2 messageView = com.google.android.libraries.navigation.internal.qw.i_2.h(textWidth,
          textHeight, textAppearance, textColor, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, messageText),
          cb_2.a(paddingTopProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0)));
      // The button builder is configured with a(true), then a(), then a color derived from the
      // drawable resource s.d_2.o, before its text and handlers are set.
      com.google.android.libraries.navigation.internal.mt.f_2 buttonBuilder = com.google.android.libraries.navigation.internal.mt.a_2.a(true)
          .a()
          .a(com.google.android.libraries.navigation.internal.rf.a_2.c(com.google.android.libraries.navigation.internal.s.d_2.o));
      z_2 buttonText = z_2.a;
      // The button's text comes from z_2.a, its click handler from ac_2.a, and b(ab_2.a)
      // configures it further; the finished view gets 8dp of top padding.
      return com.google.android.libraries.navigation.internal.me.a_2.b(iconColumn,
          com.google.android.libraries.navigation.internal.qw.i_2.c(height, width, orientation, paddingTop, paddingBottom, header, messageView,
              (com.google.android.libraries.navigation.internal.ra.h_2) buttonBuilder.d(buttonText)
                  .c(com.google.android.libraries.navigation.internal.qw.i_2.a(ac_2.a)).b(ab_2.a).a(buttonText).a()
                  .a(new com.google.android.libraries.navigation.internal.ra.k_2[]{cb_2.a(paddingTopProperty,
                      com.google.android.libraries.navigation.internal.rf.b_2.a(8.0))})), iconColumn);
    }
  }

  /**
   * Message row with an element binding, 16dp top and bottom padding, text from x_2.a and an extra
   * binding from w_2.a. It is added only when w() holds and v() does not.
   */
  static class e_2 extends bl_2<com.google.android.libraries.navigation.internal.mg.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
      com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> iconColumn = com.google.android.libraries.navigation.internal.me.a_2.c;
      // The element binding combines v_2.a with the wrapped constant s_2.w and is applied to the
      // text view, not to the outer row.
      com.google.android.libraries.navigation.internal.ra.aa_2 elementBinding = com.google.android.libraries.navigation.internal.bg.a_2.a(v_2.a,
          da_2.a(com.google.android.libraries.navigation.internal.agr.s_2.w));
      Integer wrapContent = -2;
      com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH,
          wrapContent);
      com.google.android.libraries.navigation.internal.rf.b_2 paddingTopDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 paddingTop = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_TOP,
          paddingTopDp);
      com.google.android.libraries.navigation.internal.rf.b_2 paddingBottomDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 paddingBottom = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_BOTTOM,
          paddingBottomDp);
      // The appearance condition u_2.a picks between at.d_2.d() and the b_2.c style, the same pair
      // used by the d_2 row.
      u_2 appearanceCondition = u_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 defaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.d();
      Integer textStyle = com.google.android.libraries.navigation.internal.mi.b_2.c;
      com.google.android.libraries.navigation.internal.ra.aa_2 textAppearance = cb_2.a(appearanceCondition, defaultAppearance,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textStyle));
      com.google.android.libraries.navigation.internal.rf.n_2 textColorValue = com.google.android.libraries.navigation.internal.ax.c_2.h();
      com.google.android.libraries.navigation.internal.ra.aa_2 textColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
          textColorValue);
      x_2 messageText = x_2.a;
      // The text sits between two c spacers, and the outer row gets the extra binding from w_2.a.
      return (com.google.android.libraries.navigation.internal.ra.h_2) com.google.android.libraries.navigation.internal.me.a_2.b(iconColumn,
          com.google.android.libraries.navigation.internal.qw.i_2.h(elementBinding, width, paddingTop, paddingBottom, textAppearance,
              textColor, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, messageText)), iconColumn)
          .a(new com.google.android.libraries.navigation.internal.ra.k_2[]{com.google.android.libraries.navigation.internal.qw.i_2.e(w_2.a)});
    }
  }

  /**
   * Plain text row from o_2.a with no padding, so its height comes from the text alone. It is
   * added only when z() holds and A() does not.
   */
  static class c_2 extends bl_2<com.google.android.libraries.navigation.internal.mg.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
      // The text width is WRAP_CONTENT and sits in the weighted middle frame, so it takes only as
      // much width as its text needs.
      com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> iconColumn = com.google.android.libraries.navigation.internal.me.a_2.c;
      Integer wrapContent = -2;
      com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH,
          wrapContent);
      p_2 appearanceCondition = p_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 defaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.d();
      Integer textStyle = com.google.android.libraries.navigation.internal.mi.b_2.b;
      com.google.android.libraries.navigation.internal.ra.aa_2 textAppearance = cb_2.a(appearanceCondition, defaultAppearance,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textStyle));
      com.google.android.libraries.navigation.internal.rf.n_2 textColorValue = com.google.android.libraries.navigation.internal.ax.c_2.h();
      com.google.android.libraries.navigation.internal.ra.aa_2 textColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
          textColorValue);
      o_2 messageText = o_2.a;
      // The binding from q_2.a is applied to the outer three-column row.
      return (com.google.android.libraries.navigation.internal.ra.h_2) com.google.android.libraries.navigation.internal.me.a_2.b(iconColumn,
          com.google.android.libraries.navigation.internal.qw.i_2.h(width, textAppearance, textColor,
              cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, messageText)), iconColumn)
          .a(new com.google.android.libraries.navigation.internal.ra.k_2[]{com.google.android.libraries.navigation.internal.qw.i_2.e(q_2.a)});
    }
  }

  /**
   * Clickable link row: a 16x16 icon from i_2.a followed by text from j_2.a. It has the m_2 click
   * handler and the l_2 clickability provider, and it is added when s() holds.
   */
  static class b_2 extends bl_2<com.google.android.libraries.navigation.internal.mg.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
      com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> iconColumn = com.google.android.libraries.navigation.internal.me.a_2.c;
      Integer horizontal = 0;
      com.google.android.libraries.navigation.internal.ra.aa_2 orientation = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION,
          horizontal);
      // The icon here is 16x16dp, smaller than the 24dp icons used in the header and vote buttons.
      com.google.android.libraries.navigation.internal.rf.b_2 iconWidthDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.qw.b_2 layoutWidth = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
      com.google.android.libraries.navigation.internal.ra.aa_2 iconWidth = cb_2.a(layoutWidth, iconWidthDp);
      com.google.android.libraries.navigation.internal.rf.b_2 iconHeightDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.qw.b_2 layoutHeight = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
      com.google.android.libraries.navigation.internal.ra.aa_2 iconHeight = cb_2.a(layoutHeight, iconHeightDp);
      com.google.android.libraries.navigation.internal.me.i_2 iconSource = com.google.android.libraries.navigation.internal.me.i_2.a;
      com.google.android.libraries.navigation.internal.ra.h_2 iconView = com.google.android.libraries.navigation.internal.qw.i_2.b(iconWidth,
          iconHeight, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, iconSource));
      Integer wrapContent = -2;
      com.google.android.libraries.navigation.internal.ra.aa_2 textWidth = cb_2.a(layoutWidth, wrapContent);
      com.google.android.libraries.navigation.internal.ra.aa_2 textHeight = cb_2.a(layoutHeight, wrapContent);
      // 8388627 is Gravity.START (8388611) combined with CENTER_VERTICAL (16). It is set as
      // LAYOUT_GRAVITY, so the text sits at the start and is vertically centered against the icon.
      Integer startCenterVertical = 8388627;
      com.google.android.libraries.navigation.internal.ra.aa_2 textGravity = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY,
          startCenterVertical);
      k_2 appearanceCondition = k_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 defaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.d();
      Integer textStyle = com.google.android.libraries.navigation.internal.mi.b_2.b;
      com.google.android.libraries.navigation.internal.ra.aa_2 textAppearance = cb_2.a(appearanceCondition, defaultAppearance,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textStyle));
      com.google.android.libraries.navigation.internal.rf.n_2 textColorValue = com.google.android.libraries.navigation.internal.ax.c_2.d();
      com.google.android.libraries.navigation.internal.ra.aa_2 textColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR,
          textColorValue);
      // An 8dp start margin separates the text from the 16dp icon.
      com.google.android.libraries.navigation.internal.rf.b_2 marginStartDp = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 marginStart = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_START,
          marginStartDp);
      j_2 linkText = j_2.a;
      // The icon and text are wrapped in a horizontal container placed in the middle column
      // between the two c spacers.
      com.google.android.libraries.navigation.internal.ra.j_2 row = com.google.android.libraries.navigation.internal.me.a_2.b(iconColumn,
          com.google.android.libraries.navigation.internal.qw.i_2.c(orientation, iconView,
              com.google.android.libraries.navigation.internal.qw.i_2.h(textWidth, textHeight, textGravity, textAppearance, textColor,
                  marginStart, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, linkText))), iconColumn);
      // Click handling is attached to the whole three-column row, so taps on the spacer areas also
      // reach m_2.
      cy clickHandler = com.google.android.libraries.navigation.internal.qw.i_2.a(m_2.a);
      com.google.android.libraries.navigation.internal.ra.aa_2 onClick = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK,
          clickHandler);
      l_2 clickableProvider = l_2.a;
      // Clickability comes from the l_2.a provider rather than a constant, and the row also
      // receives the binding from n_2.a.
      return (com.google.android.libraries.navigation.internal.ra.h_2) row.a(onClick,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE, clickableProvider),
          com.google.android.libraries.navigation.internal.qw.i_2.e(n_2.a));
    }
  }

  /**
   * Header row added first for every issue. It shows a 24dp icon, a middle column that switches
   * between a loading spinner and a details group, and a close button at the end. The details
   * group holds a title, a description, a link, and two more text views.
   */
  static class g_2 extends bl_2<com.google.android.libraries.navigation.internal.mg.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.mg.a_2> a() {
      // The close button gets an extra binding from ad_2.a in addition to the properties listed
      // after it.
      com.google.android.libraries.navigation.internal.ra.aa_2 closeButtonBinding = com.google.android.libraries.navigation.internal.qw.i_2.e(ad_2.a);
      // Width and height are each built by rf.c_2.a from an empty array, not from a fixed dp value
      // like the other views.
      com.google.android.libraries.navigation.internal.rf.ad_2 closeButtonWidthValue = com.google.android.libraries.navigation.internal.rf.c_2.a(new com.google.android.libraries.navigation.internal.rf.ad_2[]{});
      com.google.android.libraries.navigation.internal.qw.b_2 layoutWidth = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
      com.google.android.libraries.navigation.internal.ra.aa_2 closeButtonWidth = cb_2.a(layoutWidth, closeButtonWidthValue);
      com.google.android.libraries.navigation.internal.rf.ad_2 closeButtonHeightValue = com.google.android.libraries.navigation.internal.rf.c_2.a(new com.google.android.libraries.navigation.internal.rf.ad_2[]{});
      com.google.android.libraries.navigation.internal.qw.b_2 layoutHeight = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
      com.google.android.libraries.navigation.internal.ra.aa_2 closeButtonHeight = cb_2.a(layoutHeight, closeButtonHeightValue);
      // 16dp padding on all four sides enlarges the close button's touch area around its icon.
      com.google.android.libraries.navigation.internal.rf.b_2 paddingDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 closeButtonPadding = com.google.android.libraries.navigation.internal.qw.i_2.a(paddingDp,
          paddingDp, paddingDp, paddingDp);
      // The content description text comes from mi.c_2.c, giving the icon-only close button a
      // label for accessibility services.
      com.google.android.libraries.navigation.internal.rf.l_2 closeDescriptionText = com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.mi.c_2.c);
      com.google.android.libraries.navigation.internal.ra.aa_2 closeDescription = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION,
          closeDescriptionText);
      com.google.android.libraries.navigation.internal.rf.z_2 backgroundDrawable = com.google.android.libraries.navigation.internal.ax.f_2.i();
      com.google.android.libraries.navigation.internal.ra.aa_2 closeButtonBackground = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND,
          backgroundDrawable);
      cy closeClickHandler = com.google.android.libraries.navigation.internal.qw.i_2.a(ap.a);
      com.google.android.libraries.navigation.internal.qw.b_2 onClickProperty = com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK;
      com.google.android.libraries.navigation.internal.ra.aa_2 closeOnClick = cb_2.a(onClickProperty, closeClickHandler);
      // The close icon is drawable s.d_2.i tinted with ax.c_2.h(), the same color used for text in
      // several other rows.
      com.google.android.libraries.navigation.internal.rf.z_2 closeIcon = com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.s.d_2.i,
          com.google.android.libraries.navigation.internal.ax.c_2.h());
      com.google.android.libraries.navigation.internal.qw.b_2 srcProperty = com.google.android.libraries.navigation.internal.qw.b_2.SRC;
      com.google.android.libraries.navigation.internal.ra.h_2 closeButton = com.google.android.libraries.navigation.internal.qw.i_2.b(closeButtonBinding,
          closeButtonWidth, closeButtonHeight, closeButtonPadding, closeDescription, closeButtonBackground, closeOnClick,
          cb_2.a(srcProperty, closeIcon));
      // A 24x24dp icon with a 16dp LAYOUT_MARGIN takes 56dp of width, the same as spacer c, so the
      // header's middle column starts where the other rows' middle columns do.
      com.google.android.libraries.navigation.internal.ra.aa_2 iconWidth = cb_2.a(layoutWidth,
          com.google.android.libraries.navigation.internal.rf.b_2.a(24.0));
      com.google.android.libraries.navigation.internal.ra.aa_2 iconHeight = cb_2.a(layoutHeight,
          com.google.android.libraries.navigation.internal.rf.b_2.a(24.0));
      com.google.android.libraries.navigation.internal.rf.b_2 iconMarginDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.h_2 iconView = com.google.android.libraries.navigation.internal.qw.i_2.b(iconWidth,
          iconHeight, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN, iconMarginDp),
          cb_2.a(srcProperty, ao.a));
      // The content column is match-parent wide, wrap-content tall and vertical, with 16dp top
      // padding.
      Integer matchParent = -1;
      com.google.android.libraries.navigation.internal.ra.aa_2 contentWidth = cb_2.a(layoutWidth, matchParent);
      Integer wrapContent = -2;
      com.google.android.libraries.navigation.internal.ra.aa_2 contentHeight = cb_2.a(layoutHeight, wrapContent);
      Integer vertical = 1;
      com.google.android.libraries.navigation.internal.qw.b_2 orientationProperty = com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION;
      com.google.android.libraries.navigation.internal.ra.aa_2 contentOrientation = cb_2.a(orientationProperty, vertical);
      // 16dp top padding aligns the content column with the icon's 16dp top margin.
      com.google.android.libraries.navigation.internal.rf.b_2 contentPaddingTopDp = com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 contentPaddingTop = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_TOP,
          contentPaddingTopDp);
      // The spinner's visibility follows predicate b, while the details group below follows
      // predicate a. The two predicates are separate, so which views show depends on both.
      com.google.android.libraries.navigation.internal.ra.aa_2 loadingVisibility = com.google.android.libraries.navigation.internal.qw.i_2.b(com.google.android.libraries.navigation.internal.me.a_2.b);
      com.google.android.libraries.navigation.internal.ra.aa_2 spinnerWidth = cb_2.a(layoutWidth,
          com.google.android.libraries.navigation.internal.rf.b_2.a(24.0));
      com.google.android.libraries.navigation.internal.ra.aa_2 spinnerHeight = cb_2.a(layoutHeight,
          com.google.android.libraries.navigation.internal.rf.b_2.a(24.0));
      // 17 is Gravity.CENTER, so the 24x24dp spinner is centered within the column.
      Integer center = 17;
      com.google.android.libraries.navigation.internal.ra.h_2 loadingSpinner = com.google.android.libraries.navigation.internal.qw.i_2.d(loadingVisibility,
          spinnerWidth, spinnerHeight,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, center));
      // The details group (title, description, link and two text views) becomes visible according
      // to predicate a.
      com.google.android.libraries.navigation.internal.ra.aa_2 loadedVisibility = com.google.android.libraries.navigation.internal.qw.i_2.b(com.google.android.libraries.navigation.internal.me.a_2.a);
      com.google.android.libraries.navigation.internal.ra.aa_2 detailsOrientation = cb_2.a(orientationProperty, vertical);
      com.google.android.libraries.navigation.internal.ra.aa_2 detailsWidth = cb_2.a(layoutWidth, matchParent);
      com.google.android.libraries.navigation.internal.ra.aa_2 detailsHeight = cb_2.a(layoutHeight, wrapContent);
      com.google.android.libraries.navigation.internal.ra.aa_2 titleWidth = cb_2.a(layoutWidth, wrapContent);
      // The condition af_2.a chooses the appearance for every text view in the header: the title,
      // the description and all three lower text views.
      af_2 appearanceCondition = af_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 titleDefaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.h();
      Integer titleStyle = com.google.android.libraries.navigation.internal.mi.b_2.e;
      com.google.android.libraries.navigation.internal.qw.b_2 textAppearanceProperty = com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE;
      com.google.android.libraries.navigation.internal.ra.aa_2 titleAppearance = cb_2.a(appearanceCondition, titleDefaultAppearance,
          cb_2.a(textAppearanceProperty, titleStyle));
      com.google.android.libraries.navigation.internal.rf.n_2 titleColorValue = com.google.android.libraries.navigation.internal.ax.c_2.c();
      com.google.android.libraries.navigation.internal.qw.b_2 textColorProperty = com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR;
      com.google.android.libraries.navigation.internal.ra.aa_2 titleColor = cb_2.a(textColorProperty, titleColorValue);
      ae_2 titleText = ae_2.a;
      com.google.android.libraries.navigation.internal.qw.b_2 textProperty = com.google.android.libraries.navigation.internal.qw.b_2.TEXT;
      com.google.android.libraries.navigation.internal.ra.h_2 titleView = com.google.android.libraries.navigation.internal.qw.i_2.h(titleWidth,
          titleAppearance, titleColor, cb_2.a(textProperty, titleText));
      com.google.android.libraries.navigation.internal.ra.aa_2 descriptionWidth = cb_2.a(layoutWidth, matchParent);
      // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the description aligns to the start edge in both
      // left-to-right and right-to-left layouts.
      Integer viewStart = 5;
      com.google.android.libraries.navigation.internal.ra.aa_2 descriptionAlignment = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_ALIGNMENT,
          viewStart);
      ah_2 descriptionText = ah_2.a;
      // The description's modifier is built from the same provider ah_2.a that supplies its TEXT.
      com.google.android.libraries.navigation.internal.ra.aa_2 descriptionModifier = com.google.android.libraries.navigation.internal.qw.i_2.d(cb_2.a(descriptionText));
      // The description is limited to 3 lines, and TruncateAt.END ends a longer text with an
      // ellipsis.
      Integer maxLines = 3;
      com.google.android.libraries.navigation.internal.ra.aa_2 descriptionMaxLines = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MAX_LINES,
          maxLines);
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      com.google.android.libraries.navigation.internal.ra.aa_2 descriptionEllipsize = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ELLIPSIZE,
          truncateAt);
      // Turning off font padding removes the extra space above and below the glyphs, keeping the
      // three lines compact.
      Boolean noFontPadding = Boolean.FALSE;
      com.google.android.libraries.navigation.internal.ra.aa_2 descriptionFontPadding = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.INCLUDE_FONT_PADDING,
          noFontPadding);
      com.google.android.libraries.navigation.internal.ra.aa_2 descriptionDefaultAppearance = com.google.android.libraries.navigation.internal.at.d_2.d();
      int bodyStyle = com.google.android.libraries.navigation.internal.mi.b_2.b;
      com.google.android.libraries.navigation.internal.ra.h_2 descriptionView = com.google.android.libraries.navigation.internal.qw.i_2.h(descriptionWidth,
          descriptionAlignment, descriptionModifier, descriptionMaxLines, descriptionEllipsize, descriptionFontPadding,
          cb_2.a(appearanceCondition, descriptionDefaultAppearance, cb_2.a(textAppearanceProperty, Integer.valueOf(bodyStyle))),
          cb_2.a(textColorProperty, com.google.android.libraries.navigation.internal.ax.c_2.c()), cb_2.a(textProperty, descriptionText));
      // The link's modifier is built from the same provider aj_2.a that supplies its text, and the
      // link is tagged with element s_2.y.
      com.google.android.libraries.navigation.internal.ra.aa_2 linkWidth = cb_2.a(layoutWidth, wrapContent);
      aj_2 linkText = aj_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 linkModifier = com.google.android.libraries.navigation.internal.qw.i_2.d(cb_2.a(linkText));
      com.google.android.libraries.navigation.internal.ra.aa_2 linkElement = com.google.android.libraries.navigation.internal.be.e_2.a(com.google.android.libraries.navigation.internal.agr.s_2.y);
      com.google.android.libraries.navigation.internal.ra.aa_2 linkOnClick = cb_2.a(onClickProperty,
          com.google.android.libraries.navigation.internal.qw.i_2.a(ag_2.a));
      // The link is always clickable; its handler comes from ag_2.a.
      Boolean clickableValue = Boolean.TRUE;
      // b() places iconView at the start, the content column in the middle and closeButton at the
      // end. The end frame's 16dp minimum width applies to the close button.
      return com.google.android.libraries.navigation.internal.me.a_2.b(iconView,
          com.google.android.libraries.navigation.internal.qw.i_2.c(contentWidth, contentHeight, contentOrientation, contentPaddingTop,
              loadingSpinner,
              com.google.android.libraries.navigation.internal.qw.i_2.c(loadedVisibility, detailsOrientation, detailsWidth, detailsHeight,
                  titleView, descriptionView,
                  com.google.android.libraries.navigation.internal.qw.i_2.h(linkWidth, linkModifier, linkElement, linkOnClick,
                      cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE, clickableValue),
                      cb_2.a(appearanceCondition, com.google.android.libraries.navigation.internal.at.d_2.d(),
                          cb_2.a(textAppearanceProperty, Integer.valueOf(bodyStyle))),
                      cb_2.a(textColorProperty, com.google.android.libraries.navigation.internal.ax.c_2.d()), cb_2.a(textProperty, linkText)),
                  com.google.android.libraries.navigation.internal.qw.i_2.h(cb_2.a(layoutWidth, wrapContent),
                      cb_2.a(appearanceCondition, com.google.android.libraries.navigation.internal.at.d_2.d(),
                          cb_2.a(textAppearanceProperty, Integer.valueOf(bodyStyle))),
                      cb_2.a(textColorProperty, com.google.android.libraries.navigation.internal.ax.c_2.h()), cb_2.a(textProperty, ai_2.a),
                      com.google.android.libraries.navigation.internal.bg.a_2.a(al_2.a,
                          da_2.a(com.google.android.libraries.navigation.internal.agr.s_2.u)),
                      com.google.android.libraries.navigation.internal.qw.i_2.d(ak_2.a)),
                  com.google.android.libraries.navigation.internal.qw.i_2.h(cb_2.a(layoutWidth, wrapContent),
                      cb_2.a(appearanceCondition, com.google.android.libraries.navigation.internal.at.d_2.d(),
                          cb_2.a(textAppearanceProperty, Integer.valueOf(bodyStyle))),
                      cb_2.a(textColorProperty, com.google.android.libraries.navigation.internal.ax.c_2.h()), cb_2.a(textProperty, an.a),
                      com.google.android.libraries.navigation.internal.qw.i_2.e(am.a)))), closeButton);
    }

    /**
     * Returns TRUE when v() holds or u() is false. It is FALSE only when v() is false and u() is
     * true.
     */
    static Boolean access$2100(com.google.android.libraries.navigation.internal.mg.a_2 issue) {
      return issue.v() || !issue.u();
    }
  }
}
