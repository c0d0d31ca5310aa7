/*
 * Holds the integer resource id of one raw resource used by the job list.
 */
package com.telvinor.driver.job_list;

public final class R$raw {
  public static final int anim_job_list_empty_screen = 2131886081;
}
