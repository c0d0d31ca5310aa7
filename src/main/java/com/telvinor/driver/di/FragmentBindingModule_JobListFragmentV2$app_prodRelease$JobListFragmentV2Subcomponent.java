package com.telvinor.driver.di;

import com.telvinor.driver.job_list.JobListFragmentV2;

/**
 * Factory uses the same JobListFragmentV2 type argument; change both together.
 */
public interface FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent
    extends au.b_2<JobListFragmentV2> {

  interface Factory extends au.b_2.a_2<JobListFragmentV2> {}
}
