/*
 * Shows a planning-period title, achieved and planned durations, and a progress bar that compares
 * the two. The constructor reads the starting titles, descriptions and minute values from XML
 * attributes. It then inflates and fills the layout, and calculateProgress draws both durations
 * and the bar. After that, callers change the figures through calculateProgress and the heading
 * through setTitle, and both write straight into the inflated binding.
 */
package com.telvinor.driver.shiftplanning.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.databinding.ShiftPlanningStatisticsCustomViewBinding

class ShiftPlanningStatisticsCustomView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Only initViews assigns this. Reading it earlier would throw, so the init block inflates
     * before it calls calculateProgress.
     */
    private lateinit var binding: ShiftPlanningStatisticsCustomViewBinding
    private var planningPeriodTitle: String? = null
    private var achievedTotalTitle: String? = null
    private var plannedTotalTitle: String? = null
    /**
     * Both minute values stay 0 when the XML leaves the attribute out.
     */
    private var achievedMinutes: Int = 0
    private var plannedMinutes: Int = 0
    private var achievedTotalDescription: String? = null
    private var plannedTotalDescription: String? = null

    init {
        // Attributes are read first because initViews copies these fields into the text views. A
        // string attribute missing from the XML stays null, and its text view shows nothing.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShiftPlanningStatisticsCustomView,
            0, 0
        )
        try {
            planningPeriodTitle = typedArray.getString(
                R.styleable.ShiftPlanningStatisticsCustomView_planningPeriodTitle
            )
            achievedTotalTitle = typedArray.getString(
                R.styleable.ShiftPlanningStatisticsCustomView_achievedTotalTitle
            )
            plannedTotalTitle = typedArray.getString(
                R.styleable.ShiftPlanningStatisticsCustomView_plannedTotalTitle
            )
            achievedMinutes = typedArray.getInt(
                R.styleable.ShiftPlanningStatisticsCustomView_achievedMinutes,
                0
            )
            plannedMinutes = typedArray.getInt(
                R.styleable.ShiftPlanningStatisticsCustomView_plannedMinutes,
                0
            )
            achievedTotalDescription = typedArray.getString(
                R.styleable.ShiftPlanningStatisticsCustomView_achievedTotalDescription
            )
            plannedTotalDescription = typedArray.getString(
                R.styleable.ShiftPlanningStatisticsCustomView_plannedTotalDescription
            )
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }
        initViews()
        // This must run after initViews because it writes through binding. With no minute
        // attributes set, both durations show as 0.
        calculateProgress(achievedMinutes, plannedMinutes)
    }

    private fun initViews(): ShiftPlanningStatisticsCustomView {
        // attachToRoot is true, so the inflated layout becomes this view's child and the returned
        // value is not needed.
        binding = ShiftPlanningStatisticsCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.planningPeriodTitleTextView.text = planningPeriodTitle
        binding.achievedTimeTitleTextView.text = achievedTotalTitle
        binding.plannedTotalTitleTextView.text = plannedTotalTitle
        binding.achievedTimeDescriptionTextView.text = achievedTotalDescription
        binding.plannedTotalDescriptionTextView.text = plannedTotalDescription
        return this
    }

    private fun setAchievedTime(minutes: Int) {
        achievedMinutes = minutes
        binding.achievedTimeTextView.text = resources.getFormattedDurationFromMinutes(minutes)
    }

    private fun setPlannedTime(minutes: Int) {
        plannedMinutes = minutes
        binding.plannedTotalTextView.text = resources.getFormattedDurationFromMinutes(minutes)
    }

    fun calculateProgress(achievedMinutes: Int, plannedMinutes: Int, positiveColour: Boolean = false) {
        setAchievedTime(achievedMinutes)
        setPlannedTime(plannedMinutes)
        val progressBar = binding.achievedTotalProgress
        // The planned minutes become the bar's max and the achieved minutes its progress. For
        // example, 300 of 480 minutes fills 62.5%. ProgressBar clamps progress to max, so achieved
        // above planned shows a full bar, and a planned value of 0 gives a max of 0.
        progressBar.max = plannedMinutes
        progressBar.progress = achievedMinutes
        // positiveColour only changes the bar's enabled state. It defaults to false, so only a
        // caller passing true gets the enabled look.
        progressBar.isEnabled = positiveColour
    }

    /**
     * Replaces the title set by the XML attribute. It uses binding, so it only works once
     * construction has finished.
     */
    fun setTitle(title: String) {
        planningPeriodTitle = title
        binding.planningPeriodTitleTextView.text = planningPeriodTitle
    }
}
