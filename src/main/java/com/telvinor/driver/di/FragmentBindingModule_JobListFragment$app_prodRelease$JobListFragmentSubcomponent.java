package com.telvinor.driver.di;

import com.telvinor.driver.joblist.JobListFragment;

/**
 * Factory uses the same JobListFragment type argument; change both together.
 */
public interface FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent
    extends au.b_2<JobListFragment> {

  interface Factory extends au.b_2.a_2<JobListFragment> {}
}
