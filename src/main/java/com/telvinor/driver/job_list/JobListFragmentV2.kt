/*
 * Hosts the delivery landing screen as a Compose view inside a Hilt fragment. On attach it keeps
 * the hosting context as a HomeNavigationListener if the context implements one. The screen's
 * callbacks forward drawer, live support, shift planning and location permission requests to that
 * listener, and the reference is cleared on detach. Coordinates picked on the screen go instead to
 * the activity-scoped MapScreenViewModel, which shows them as a navigation overview.
 */
package com.telvinor.driver.job_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.theme.JetTheme
import com.telvinor.driver.job_list.ui.DeliveryFlowLandingScreen
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import com.telvinor.driver.upcomingshift.UpcomingShiftSummaryCompositionProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JobListFragmentV2 :  Hilt_JobListFragmentV2() {

    @Inject
    lateinit var upcomingShiftSummaryCompositionProvider: UpcomingShiftSummaryCompositionProvider

    /**
     * Activity-scoped, so it outlives this fragment and keeps its state when the fragment is
     * recreated.
     */
    private val mapScreenViewModel : MapScreenViewModel by activityViewModels()

    private var homeNavigationListener: HomeNavigationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener, the field stays null and the navigation
        // callbacks do nothing.
        if (context is HomeNavigationListener) {
            homeNavigationListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                JetTheme {
                    DeliveryFlowLandingScreen(
                        mapScreenViewModel,
                        upcomingShiftSummaryCompositionProvider,
                        { homeNavigationListener?.openNavigationDrawer() },
                        { homeNavigationListener?.openLiveSupportTool() },
                        { homeNavigationListener?.openShiftPlanning() },
                        { lat, long ->
                            mapScreenViewModel.showNavigationOverview(Coordinates(lat, long), true)
                        },
                        { homeNavigationListener?.requestLocationPermissions() }
                    )
                }
            }
        }
    }

    /**
     * Cleared on detach so the fragment no longer holds the host after detaching.
     */
    override fun onDetach() {
        homeNavigationListener = null
        super.onDetach()
    }

    companion object {
        fun newInstance(): JobListFragmentV2 {
            return JobListFragmentV2()
        }
    }
}
