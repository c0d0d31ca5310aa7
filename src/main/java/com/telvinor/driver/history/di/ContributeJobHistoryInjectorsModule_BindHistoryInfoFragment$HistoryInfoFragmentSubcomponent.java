package com.telvinor.driver.history.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.history.view.HistoryInfoFragment;

/**
 * Ties HistoryInfoFragment to AndroidInjector; the nested Factory below must use the same type argument.
 */
public interface ContributeJobHistoryInjectorsModule_BindHistoryInfoFragment$HistoryInfoFragmentSubcomponent
    extends AndroidInjector<HistoryInfoFragment> {
  /**
   * Type argument must stay HistoryInfoFragment to match the enclosing interface.
   */
  interface Factory extends AndroidInjector.Factory<HistoryInfoFragment> {}
}
