/*
 * Integer view ids for this history module, one constant per view name; the binding classes in
 * this package pass ids with these names, as R.id values, to ViewBindings.findChildViewById.
 */
package com.telvinor.driver.history;

public final class R$id {
  /**
   * Used by FragmentHistoryInfoBinding to find the bonus row, which it then binds as a
   * HistoryItemBinding.
   */
  public static final int bonus_view = 2131361978;

  public static final int content = 2131362096;

  public static final int day_pager = 2131362134;

  public static final int day_tabs = 2131362135;

  public static final int delivery_address = 2131362142;

  public static final int delivery_time = 2131362144;

  public static final int distance_value = 2131362182;

  public static final int header = 2131362324;

  public static final int job_id = 2131362700;

  public static final int job_list = 2131362703;

  public static final int jobs_view = 2131362707;

  public static final int kms_view = 2131362710;

  /**
   * label and value are looked up by HistoryItemBinding inside each included row.
   */
  public static final int label = 2131362711;

  public static final int month_pager = 2131362831;

  public static final int month_tabs = 2131362832;

  public static final int pickup_address = 2131363089;

  public static final int pickup_time = 2131363091;

  public static final int progress = 2131363123;

  public static final int selected_day = 2131363242;

  public static final int shape = 2131363257;

  public static final int tipped_date = 2131363465;

  public static final int tipped_label = 2131363466;

  public static final int tips_view = 2131363467;

  public static final int value = 2131363614;
}
