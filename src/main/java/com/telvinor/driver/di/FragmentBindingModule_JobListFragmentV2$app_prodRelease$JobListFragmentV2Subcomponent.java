/*
 * Declares the injector for JobListFragmentV2, with a nested Factory that builds one per fragment
 * instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.job_list.JobListFragmentV2;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_JobListFragmentV2$app_prodRelease$JobListFragmentV2Subcomponent
    extends AndroidInjector<JobListFragmentV2> {

  interface Factory extends AndroidInjector.Factory<JobListFragmentV2> {}
}
