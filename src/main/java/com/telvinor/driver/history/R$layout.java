/*
 * Integer layout ids for the history module's screens and list items, one constant per layout
 * name.
 */
package com.telvinor.driver.history;

public final class R$layout {
  public static final int daily_history_item = 2131558448;

  public static final int fragment_history_info = 2131558471;

  public static final int fragment_job_history = 2131558473;

  public static final int history_item = 2131558485;
}
