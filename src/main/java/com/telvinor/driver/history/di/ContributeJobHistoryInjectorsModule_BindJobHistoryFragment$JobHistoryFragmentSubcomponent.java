package com.telvinor.driver.history.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.history.view.JobHistoryFragment;

/**
 * Ties JobHistoryFragment to AndroidInjector; the nested Factory below must use the same type argument.
 */
public interface ContributeJobHistoryInjectorsModule_BindJobHistoryFragment$JobHistoryFragmentSubcomponent
    extends AndroidInjector<JobHistoryFragment> {
  /**
   * Type argument must stay JobHistoryFragment to match the enclosing interface.
   */
  interface Factory extends AndroidInjector.Factory<JobHistoryFragment> {}
}
