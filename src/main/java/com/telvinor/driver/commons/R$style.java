/*
 * Maps style and theme names to Android resource identifiers, passed wherever a style or theme id
 * is expected; the attribute values themselves stay in resources. As literal static final ints,
 * these are compile-time constants inlined into each user. All share the 0x7f14 prefix, but unlike
 * the other resource classes here, the fields are ordered by name and not by value.
 */
package com.telvinor.driver.commons;

public final class R$style {
  public static final int AddAvailabilityTextStyle = 0x7f140000;
  public static final int AlertDialogCustom = 0x7f140003;
  public static final int BaseTravelModeSpinner = 0x7f140130;
  /**
   * This field sorts after BaseTravelModeSpinner, 0x7f140130, yet holds the smaller value
   * 0x7f140087, so field order cannot be used to compare or search the identifiers.
   */
  public static final int Base_Theme_Scoober = 0x7f140087;
  public static final int BodyTextStyle = 0x7f140131;
  public static final int Button = 0x7f140132;
  /**
   * An underscore in these names stands for the dot in the style's resource name, so Button_Apply
   * is the style written Button.Apply. By Android's naming rule, that style takes Button as its
   * implicit parent unless a parent is given explicitly.
   */
  public static final int Button_Apply = 0x7f140133;
  public static final int Button_Bordered = 0x7f140134;
  public static final int Button_Bordered_Large = 0x7f140135;
  public static final int Button_Delete = 0x7f140136;
  public static final int Button_Flat = 0x7f140137;
  public static final int Button_Flat_Large = 0x7f140138;
  public static final int Button_Large = 0x7f140139;
  /**
   * Button_Planning and its three dotted children form one family, 0x7f14013a to 0x7f14013d, so an
   * attribute changed in the Button_Planning resource reaches each child that inherits it by name
   * and does not override it.
   */
  public static final int Button_Planning = 0x7f14013a;
  public static final int Button_Planning_AddAvailability = 0x7f14013b;
  public static final int Button_Planning_Edit = 0x7f14013c;
  public static final int Button_Planning_OpenShift = 0x7f14013d;
  public static final int ChatMenuItemFrameLayout = 0x7f140141;
  public static final int DeleteAlertDialogTheme = 0x7f1401ff;
  public static final int FeatureIntroButton = 0x7f140202;
  public static final int FeatureIntroTextView = 0x7f140203;
  public static final int FillerSpaceHorizontal = 0x7f140204;
  public static final int FloatingButton = 0x7f140205;
  public static final int FloatingButton_Add = 0x7f140206;
  public static final int HealthStateQuestioningButtonStyle = 0x7f140209;
  public static final int HealthStateQuestioningDialogStyle = 0x7f14020a;
  public static final int JobInfoTextView = 0x7f14025c;
  public static final int JobListDeliverButton = 0x7f14025d;
  public static final int MediumFontStyle = 0x7f140272;
  public static final int MediumFontStyleBase = 0x7f140273;
  public static final int NavigationFooterSeparatorDot = 0x7f1402be;
  public static final int NavigationFooterTextView = 0x7f1402bf;
  public static final int NavigationFooterTextView_Bold = 0x7f1402c0;
  public static final int NavigationTutorialButton = 0x7f1402c1;
  public static final int NavigationTutorialContentTextView = 0x7f1402c2;
  public static final int NavigationTutorialSlideImageView = 0x7f1402c3;
  public static final int NavigationTutorialTabLayout = 0x7f1402c4;
  public static final int NavigationTutorialTitleTextView = 0x7f1402c5;
  public static final int NegativeButtonStyle = 0x7f1402c6;
  public static final int PlanningDayHeaderTextView = 0x7f1402c7;
  public static final int PlanningDayTimelineTextView = 0x7f1402c8;
  public static final int PlanningDayTimelineTextView_First = 0x7f1402c9;
  public static final int PositiveButtonStyle = 0x7f1402d8;
  public static final int ProfileActionFieldImage = 0x7f1402f9;
  public static final int ProfileActionValue = 0x7f1402fa;
  public static final int ProfileActionsLayout = 0x7f1402fb;
  public static final int ProfileEditFieldImage = 0x7f1402fc;
  public static final int ProfileEditFieldLabel = 0x7f1402fd;
  public static final int ProfileEditFieldValue = 0x7f1402fe;
  public static final int ProfileEditText = 0x7f1402ff;
  public static final int ProfileEditableFieldsLayout = 0x7f140300;
  public static final int SelectableItemBackground = 0x7f140324;
  public static final int ShiftPlanningAddAvailabilityImage = 0x7f140417;
  public static final int ShiftPlanningBottomSheetApplyButton = 0x7f140418;
  public static final int ShiftPlanningBottomSheetButtonLayout = 0x7f140419;
  public static final int ShiftPlanningBottomSheetButtonText = 0x7f14041a;
  public static final int ShiftPlanningBottomSheetButtonsLayout = 0x7f14041b;
  public static final int ShiftPlanningBottomSheetDeleteApplyButtonLayout = 0x7f14041c;
  public static final int ShiftPlanningBottomSheetDeleteButton = 0x7f14041d;
  public static final int ShiftPlanningBottomSheetLabel = 0x7f14041e;
  public static final int ShiftPlanningBottomSheetSeekbar = 0x7f14041f;
  public static final int ShiftPlanningDurationText = 0x7f140420;
  public static final int ShiftPlanningTimeRangeText = 0x7f140421;
  public static final int SideMenuItem = 0x7f140422;
  public static final int SideMenuItem_Text = 0x7f140423;
  public static final int SideMenuItem_TextBlack = 0x7f140424;
  public static final int SwitchTheme = 0x7f140425;
  public static final int Text = 0x7f140426;
  /**
   * TextAppearanceTransparent, 0x7f1404c8, sits between Text at 0x7f140426 and Text_Bold at
   * 0x7f140427 in name order, so its value is far out of sequence with its neighbours.
   */
  public static final int TextAppearanceTransparent = 0x7f1404c8;
  public static final int Text_Bold = 0x7f140427;
  public static final int Text_Medium = 0x7f140428;
  public static final int Text_White = 0x7f140429;
  public static final int Text_White_Bold = 0x7f14042a;
  /**
   * ThemeSelectableItem, 0x7f1405c7, likewise comes before Theme_Button at 0x7f1404df by name
   * while holding the larger value.
   */
  public static final int ThemeSelectableItem = 0x7f1405c7;
  public static final int Theme_Button = 0x7f1404df;
  public static final int Theme_Button_Bordered = 0x7f1404e0;
  public static final int Theme_Button_Delete = 0x7f1404e1;
  public static final int Theme_Button_Mint = 0x7f1404e2;
  public static final int Theme_Button_Purple = 0x7f1404e3;
  public static final int Theme_Scoober = 0x7f14053f;
  public static final int Theme_Scoober_AppBarOverlay = 0x7f140540;
  /**
   * The night view theme is a separate identifier, 0x7f140541, from the main theme at 0x7f14053f,
   * so a screen gets the night look only when this identifier is the one applied.
   */
  public static final int Theme_Scoober_NightView = 0x7f140541;
  public static final int Theme_Scoober_PopupOverlay = 0x7f140542;
  public static final int TravelModeSpinner = 0x7f1405c8;
  public static final int VersionDependentProfileEditText = 0x7f1405c9;
  /**
   * The lowercase names from activated to week_buttons hold the highest identifiers, 0x7f14080e to
   * 0x7f14082f, and are listed last because lowercase letters sort after uppercase ones.
   */
  public static final int activated = 0x7f14080e;
  public static final int divider = 0x7f14081a;
  public static final int divider_grey = 0x7f14081b;
  public static final int divider_white = 0x7f14081c;
  public static final int toolbar = 0x7f14082e;
  public static final int week_buttons = 0x7f14082f;
}
