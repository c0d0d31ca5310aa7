package com.telvinor.driver.history.di;

import au.b_2;

import com.telvinor.driver.history.view.HistoryInfoFragment;

/**
 * Ties HistoryInfoFragment to b_2; the nested Factory below must use the same type argument.
 */
public interface ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent
    extends b_2<HistoryInfoFragment> {
  /**
   * Type argument must stay HistoryInfoFragment to match the enclosing interface.
   */
  interface Factory extends b_2.a_2<HistoryInfoFragment> {}
}
