/*
 * Displays shift-planning statistics for the current week and the next week, plus a monthly
 * section whose visibility is set through the view contract. Loading is handed to
 * ShiftPlanningStatisticsPresenter. The fragment builds it in onCreate with itself as the view and
 * with the injected config, client and feature toggle service. Each new view subscribes the
 * presenter and asks it for statistics, and the matching unsubscribe happens in onDestroyView.
 * Each week's data goes into its own ShiftPlanningStatisticsCustomView.
 */
package com.telvinor.driver.shiftplanning.view

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningStatisticsDataContainer
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.ShiftPlanningClient
import com.telvinor.driver.shiftplanning.contracts.ShiftPlanningStatisticsContract.ShiftPlanningStatisticsViewContract
import com.telvinor.driver.shiftplanning.databinding.FragmentShiftPlanningStatisticsBinding
import com.telvinor.driver.shiftplanning.presenter.ShiftPlanningStatisticsPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShiftPlanningStatisticsFragment :
    Hilt_ShiftPlanningStatisticsFragment(),
    ShiftPlanningStatisticsViewContract {
    /**
     * Hilt fills these fields before onCreate, so the presenter can be built there.
     */
    @Inject
    lateinit var config: Config

    @Inject
    lateinit var featureToggleService: FeatureToggleService

    @Inject
    lateinit var shiftPlanningClient: ShiftPlanningClient

    private lateinit var shiftPlanningStatisticsPresenter: ShiftPlanningStatisticsPresenter
    private val binding: FragmentShiftPlanningStatisticsBinding by viewBinding(FragmentShiftPlanningStatisticsBinding::bind)

    override fun getLayoutResId(): Int =
        R.layout.fragment_shift_planning_statistics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // It is created once per fragment instance, not once per view, so the same presenter
        // serves every view the fragment recreates.
        shiftPlanningStatisticsPresenter =
            ShiftPlanningStatisticsPresenter(this, config, shiftPlanningClient, featureToggleService)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with subscribe in onViewCreated, so each view lifetime gets one subscribe and
        // one unsubscribe.
        shiftPlanningStatisticsPresenter.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view fetches the statistics again.
        shiftPlanningStatisticsPresenter.subscribe()
        shiftPlanningStatisticsPresenter.getShiftplanningStatistics()
    }

    override fun hideProgress() {
        binding.shiftPlanningStatisticsProgressBar.visibility = View.GONE
    }

    override fun setMonthlyStatisticsVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden monthly section takes up no layout space.
        binding.shiftPlanningStatisticsCurrentMonth.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showError(@StringRes resId: Int) {
        showErrorMessage(resId)
    }

    override fun showProgress() {
        binding.shiftPlanningStatisticsProgressBar.visibility = View.VISIBLE
    }

    override fun showShiftplanningCurrentWeekStatistics(currentWeekData: ShiftPlanningStatisticsDataContainer) {
        with(binding.shiftPlanningStatisticsCurrentWeek) {
            // The title is the localized current-week string formatted with timePeriod.
            // calculateProgress then redraws both durations and the bar, and positiveColour sets
            // the bar's enabled state.
            setTitle(
                ResourceUtil.getString(LocalizationR.string.shift_planning_statistics_current_week_title, currentWeekData.timePeriod)
            )
            calculateProgress(
                currentWeekData.achievedMinutes,
                currentWeekData.plannedMinutes,
                currentWeekData.positiveColour
            )
        }
    }

    override fun showShiftplanningNextWeekStatistics(nextWeekData: ShiftPlanningStatisticsDataContainer) {
        with(binding.shiftPlanningStatisticsNextWeek) {
            // This matches the current-week path but targets the next-week view and its own title
            // string.
            setTitle(
                ResourceUtil.getString(LocalizationR.string.shift_planning_statistics_next_week_title, nextWeekData.timePeriod)
            )
            calculateProgress(
                nextWeekData.achievedMinutes,
                nextWeekData.plannedMinutes,
                nextWeekData.positiveColour
            )
        }
    }
}
