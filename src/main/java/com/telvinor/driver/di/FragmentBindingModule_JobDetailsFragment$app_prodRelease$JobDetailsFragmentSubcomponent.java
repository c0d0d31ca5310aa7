/*
 * Declares the injector for JobDetailsFragment, with a nested Factory that builds one per fragment
 * instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.joblist.JobDetailsFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_JobDetailsFragment$app_prodRelease$JobDetailsFragmentSubcomponent
    extends AndroidInjector<JobDetailsFragment> {

  interface Factory extends AndroidInjector.Factory<JobDetailsFragment> {}
}
