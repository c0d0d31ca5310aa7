/*
 * Lets the user change or delete one existing vacation passed in the intent. onCreate fills
 * VacationView from that Absence and registers the activity as its set and delete listener. Those
 * callbacks send the stored vacation's id to VacationsViewModel. The observed live events then
 * drive the progress indicator, error messages and the success exit. The caller receives
 * RESULT_CANCELED unless an update or deletion succeeds.
 */
package com.telvinor.driver.shiftplanning.view

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.ui.BaseActivity
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.localization.R
import com.telvinor.driver.shiftplanning.databinding.ActivityEditVacationsBinding
import com.telvinor.driver.shiftplanning.v2.controllers.events.VacationsLiveEvent
import com.telvinor.driver.shiftplanning.v2.viewModel.VacationsViewModel
import com.telvinor.driver.shiftplanning.view.VacationView.OnVacationDeletedListener
import com.telvinor.driver.shiftplanning.view.VacationView.OnVacationSetListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditVacationActivity : Hilt_EditVacationActivity(), OnVacationSetListener, OnVacationDeletedListener {
    /**
     * The vacation as received; only its id is used after setup, while edited values arrive as a
     * separate Absence in onVacationSet.
     */
    private lateinit var vacation: Absence

    private lateinit var binding: ActivityEditVacationsBinding

    private val vacationsViewModel: VacationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditVacationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.edit_vacations)

        // Set before anything else, so leaving by back, up or a missing extra reports
        // cancellation.
        setResult(Activity.RESULT_CANCELED)

        // Without a "vacation" extra the activity finishes before listeners are registered, so
        // nothing reads the uninitialized field.
        vacation = intent.getParcelableExtra<Absence>("vacation") ?: run {
            finish()
            return
        }

        observeVacationEvents()
        // Each value is optional; a null one leaves that part of the view at its default.
        vacation.fromDateParsed?.let { binding.vvVacation.setFrom(it) }
        vacation.toDateParsed?.let { binding.vvVacation.setUntil(it) }
        vacation.comments?.let { binding.vvVacation.setComment(it) }
        binding.vvVacation.setOnVacationSetListener(this)
        binding.vvVacation.setOnVacationDeletedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * If the stored vacation has no id, nothing is sent and no event follows, so the form stays on
     * screen unchanged.
     */
    override fun onVacationSet(vacation: Absence) {
        this.vacation.id?.let {
            vacationsViewModel.updateVacation(it, vacation)
        }
    }

    override fun onVacationDeletedClick() {
        this.vacation.id?.let {
            vacationsViewModel.deleteVacation(it)
        }
    }

    /**
     * RESULT_OK is set before finish so the caller sees success for both update and deletion.
     */
    private fun showSuccess(messageResId: Int) {
        showToast(messageResId)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Form and progress are mutually exclusive: show=true hides the form.
     */
    private fun toggleProgressVisibility(show: Boolean) {
        ViewUtil.setVisibility(binding.vvVacation, !show)
        ViewUtil.setVisibility(binding.pgProgress, show)
    }

    private fun observeVacationEvents() {
        // Uses the activity as lifecycle owner, so events arrive only while it is active.
        vacationsViewModel.vacationsEventsLiveData.observe(this) { vacationViewEvent ->
            when (vacationViewEvent) {
                is VacationsLiveEvent.ShowProgress -> {
                    toggleProgressVisibility(vacationViewEvent.show)
                }
                is VacationsLiveEvent.ShowError -> showErrorMessage(vacationViewEvent.errorMessage)
                is VacationsLiveEvent.NotifyVacationUpdated -> showSuccess(R.string.vacation_request_success)
                is VacationsLiveEvent.NotifyVacationDeleted -> showSuccess(R.string.vacation_request_deleted)
            }
        }
    }
}
