/*
 * Declares the injector for JobListFragment, with a nested Factory that builds one per fragment
 * instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.joblist.JobListFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_JobListFragment$app_prodRelease$JobListFragmentSubcomponent
    extends AndroidInjector<JobListFragment> {

  interface Factory extends AndroidInjector.Factory<JobListFragment> {}
}
