/*
 * Shows the user's vacations in a list and opens other screens to add or edit one. A
 * VacationListPresenter does the loading and calls back through the contract's view methods:
 * showProgress, hideProgress, onVacationsLoaded and showError. Both the add and edit screens are
 * started for a result under the same request code. A RESULT_OK from either reloads the list and
 * sets this activity's own result to RESULT_OK, so its caller can tell whether anything changed.
 */
package com.telvinor.driver.shiftplanning.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.R as CommonsR
import com.telvinor.driver.localization.R
import com.telvinor.driver.shiftplanning.ShiftPlanningClient
import com.telvinor.driver.shiftplanning.adapter.VacationAdapter
import com.telvinor.driver.shiftplanning.contracts.VacationListContract
import com.telvinor.driver.shiftplanning.databinding.ActivityVacationsBinding
import com.telvinor.driver.shiftplanning.presenter.VacationListPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VacationsActivity : Hilt_VacationsActivity(), VacationAdapter.VacationClickListener,
    VacationListContract.View {

    private lateinit var binding  : ActivityVacationsBinding

    @Inject
    lateinit var shiftPlanningClient: ShiftPlanningClient

    /**
     * Created in onCreate after the injected client is available; the !! calls elsewhere rely on
     * onCreate having run first.
     */
    private var vacationListPresenter: VacationListPresenter? = null

    private fun onClickAddVacation() {
        val intent = AddAvailabilityVacationActivity.newIntentVacation(this)
        startActivityForResult(intent, REQUEST_CODE_ADD_VACATION)
    }

    /**
     * The add button hides while a finger is down or moving over the list and comes back when it
     * is lifted. Returning false leaves the event to the RecyclerView, so scrolling and item taps
     * still work.
     */
    private fun onTouchWeekView(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> binding.btAddVacation.hide()
            MotionEvent.ACTION_UP -> binding.btAddVacation.show()
        }
        return false
    }

    override fun hideProgress() {
        binding.rvVacations.visibility = View.VISIBLE
        binding.pgProgress.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Add and edit share one request code, so a successful result from either screen triggers
        // the reload.
        if (requestCode == REQUEST_CODE_ADD_VACATION && resultCode == RESULT_OK) {
            vacationListPresenter!!.loadVacations()
            setResult(RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVacationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, CommonsR.color.white))

        binding.btAddVacation.setOnClickListener {
            onClickAddVacation()
        }

        binding.rvVacations.setOnTouchListener { _, event ->
            onTouchWeekView(event)
        }
        binding.rvVacations.layoutManager = LinearLayoutManager(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.vacations)

        vacationListPresenter = VacationListPresenter(this, shiftPlanningClient)
        // subscribe runs before the first loadVacations, and onDestroy pairs it with unsubscribe.
        vacationListPresenter!!.subscribe()
        vacationListPresenter!!.loadVacations()

        // RESULT_CANCELED is the default until a child screen reports success in onActivityResult.
        setResult(RESULT_CANCELED)
    }

    override fun onDestroy() {
        vacationListPresenter!!.unsubscribe()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes this screen, and the item is still passed to super.
            android.R.id.home -> this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onVacationClicked(absence: Absence) {
        val intent = Intent(this, EditVacationActivity::class.java)
        // The Absence goes in under the key "vacation", which the edit screen has to read back.
        intent.putExtra("vacation", absence)
        startActivityForResult(intent, REQUEST_CODE_ADD_VACATION)
    }

    override fun onVacationsLoaded(vacations: List<Absence>) {
        // Each load sets a new adapter over the given list instead of updating the existing one.
        val vacationAdapter = VacationAdapter(vacations, this, this)
        binding.rvVacations.adapter = vacationAdapter
    }

    override fun showError(errorType: Int) {
        showErrorMessage(errorType)
    }

    override fun showProgress() {
        binding.rvVacations.visibility = View.GONE
        binding.pgProgress.visibility  = View.VISIBLE
    }

    companion object {
        private const val REQUEST_CODE_ADD_VACATION = 1

        /**
         * Callers that need the result flag must start this intent for a result.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, VacationsActivity::class.java)
        }
    }

}
