package com.telvinor.driver.joblist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telvinor.driver.commons.Config
import com.telvinor.driver.job_list.JobListFragmentV2
import javax.inject.Inject

/**
 * Single entry point.
 * Provides the correct fragment instance + metadata.
 */
class JobListFlowConfigFactory @Inject constructor(
    private val remoteConfig: Config
) {
    /**
     * This is re-evaluated on each access, so the remote flag is read again and a new config is
     * created every time.
     */
    val jobListConfig: JobListConfig
        get() = if (remoteConfig.isDeliveryFlowEnabled) {
            JobListConfig.JobListV2()
        } else {
            JobListConfig.JobListV1()
        }

    /**
     * Base sealed class describing UI for job list screen.
     */
    sealed class JobListConfig(
        @JvmField val requiresToolbar: Boolean,
        @JvmField val tag: String = "JobListFragment",
    ) {
        /**
         * Creates a new fragment instance for this configuration.
         */
        abstract fun instantiateFragment(): Fragment

        /**
         * Returns an existing fragment if available; otherwise creates a new one.
         */
        fun getFragment(supportFragmentManager: FragmentManager): Fragment =
            supportFragmentManager.findFragmentByTag(tag)
                ?: instantiateFragment()

        /**
         * This uses the default tag and shows the toolbar.
         */
        class JobListV1 : JobListConfig(requiresToolbar = true) {

            override fun instantiateFragment(): Fragment =
                JobListFragment()
        }

        /**
         * V2 uses its own tag, so getFragment never returns a V1 fragment found under the default
         * tag.
         */
        class JobListV2 : JobListConfig(false, "JobListFragmentV2") {
            override fun instantiateFragment(): Fragment =
                JobListFragmentV2.newInstance()
        }
    }
}
