package com.telvinor.driver.history.di;

import au.b_2;

import com.telvinor.driver.history.view.JobHistoryFragment;

/**
 * Ties JobHistoryFragment to b_2; the nested Factory below must use the same type argument.
 */
public interface ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent
    extends b_2<JobHistoryFragment> {
  /**
   * Type argument must stay JobHistoryFragment to match the enclosing interface.
   */
  interface Factory extends b_2.a_2<JobHistoryFragment> {}
}
