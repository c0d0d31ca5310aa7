/*
 * Shows ShiftPlanningStatisticsFragment under a toolbar with an up arrow and the working-hours
 * statistic title. createIntent builds the launch intent. onCreate adds the fragment only on first
 * creation, and the up button closes the screen.
 */
package com.telvinor.driver.shiftplanning.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.telvinor.driver.commons.ui.BaseActivity
import com.telvinor.driver.localization.R.string
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.databinding.ActivityShiftPlanningStatisticsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftPlanningStatisticsActivity : Hilt_ShiftPlanningStatisticsActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, ShiftPlanningStatisticsActivity::class.java)
    }

    private lateinit var binding: ActivityShiftPlanningStatisticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShiftPlanningStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.shiftPlanningStatisticsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(string.working_hours_statistic_title)

        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the existing fragment; adding again would
        // place a second copy in the container.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(
                    R.id.shift_planning_content,
                    ShiftPlanningStatisticsFragment()
            )
                    .commit()
        }
    }

    /**
     * Home finishes the activity but still falls through to super, so the returned value comes
     * from the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
