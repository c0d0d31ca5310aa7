package com.telvinor.driver.di;

import com.telvinor.driver.joblist.JobDetailsFragment;

/**
 * Factory uses the same JobDetailsFragment type argument; change both together.
 */
public interface FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent
    extends au.b_2<JobDetailsFragment> {

  interface Factory extends au.b_2.a_2<JobDetailsFragment> {}
}
