/*
 * Shows a dialog for choosing whether an availability ends on its own start day or on the
 * following day, and reports the choice to the host. The availability arrives through the
 * arguments set by newInstance. onCreateDialog converts its date, labels two radio buttons with
 * that day and the next, and maps each button id to its date in shiftDates. Clicking either button
 * looks up the checked id in that map and wraps the date in a DateContainer. It passes that to the
 * SelectDateCallback and then dismisses the dialog.
 */
package com.telvinor.driver.shiftplanning.v2.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.shiftplanning.databinding.ShiftPlanningDatePickerBinding
import com.telvinor.driver.shiftplanning.v2.callback.SelectDateCallback
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.R.style as AppCompatStyle
import org.threeten.bp.LocalDate

@AndroidEntryPoint
class AddOrDeleteAvailabilityDialogFragment : Hilt_AddOrDeleteAvailabilityDialogFragment() {

    /**
     * Set in onCreateDialog and cleared in onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: ShiftPlanningDatePickerBinding? = null
    private val binding: ShiftPlanningDatePickerBinding
        get() = _binding!!

    private lateinit var selectedAvailability: Availability

    /**
     * Keyed by radio button id, so the checked button id turns directly into a date.
     */
    private val shiftDates: HashMap<Int, LocalDate> = hashMapOf()

    /**
     * Must only be read after the binding is inflated; it falls back to the start-day button when
     * the flag is absent or false.
     */
    private val preselectedRadioButtonID: Int
        get() =
            if (arguments?.getBoolean(AVAILABILITY_ENDS_NEXT_DAY) == true) {
                binding.nextDay.id
            } else {
                binding.defaultDay.id
            }

    private var selectDateCallback: SelectDateCallback? = null

    private fun handleSelectedDate() = with(binding) {
        // An unchecked group yields an id missing from the map, giving a null date, which
        // DateContainer accepts.
        val date = shiftDates[addAvailabilityDays.checkedRadioButtonId]
        val isNextDay = addAvailabilityDays.checkedRadioButtonId == nextDay.id

        val dateContainer = DateContainer(date, isNextDay)

        selectDateCallback?.apply {
            onEndDateSelected(dateContainer)
        }

        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host context implementing SelectDateCallback receives the result; otherwise the
        // choice is dropped after dismissing.
        if (context is SelectDateCallback){
            selectDateCallback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fail here, before onCreateDialog needs the availability.
        selectedAvailability = arguments?.getParcelable<Availability>("AVAILABILITY DATA")
            ?: throw IllegalArgumentException("Availability must be non-null")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ShiftPlanningDatePickerBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(requireContext(), AppCompatStyle.Theme_AppCompat_Light_Dialog_Alert)

        binding.defaultDay.setOnClickListener {
            handleSelectedDate()
        }
        binding.nextDay.setOnClickListener {
            handleSelectedDate()
        }

        val startDay: LocalDate? =
            TimeUtil.convertDateOrTimeZoneToLocalDate(selectedAvailability.date)

        if (startDay == null) {
            throw IllegalArgumentException("startDay value must be non-null")
        }

        val nextDay = startDay.plusDays(1)

        shiftDates[binding.defaultDay.id] = startDay
        shiftDates[binding.nextDay.id] = nextDay

        binding.defaultDay.text = TimeUtil.getFormattedDate(
            LocalDate.of(startDay.year, startDay.month, startDay.dayOfMonth),
            "EEE, MMM dd"
        )

        binding.nextDay.text = TimeUtil.getFormattedDate(
            LocalDate.of(nextDay.year, nextDay.month, nextDay.dayOfMonth),
            "EEE, MMM dd"
        )

        // check changes the selection without firing the click listeners, so preselecting does not
        // submit the dialog.
        binding.addAvailabilityDays.check(preselectedRadioButtonID)

        dialogBuilder.setView(binding.root)

        return dialogBuilder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        selectDateCallback = null
    }

    companion object {
        const val TAG = "AddOrDeleteAvailabilityDialogFragment"
        private const val AVAILABILITY_ENDS_NEXT_DAY = "AVAILABILITY_ENDS_NEXT_DAY"

        fun newInstance(
            selectedAvailability: Availability,
            availabilityEndsNextDay: Boolean
        ): AddOrDeleteAvailabilityDialogFragment {
            val bundle = Bundle()

            bundle.putParcelable("AVAILABILITY DATA", selectedAvailability)
            bundle.putBoolean(AVAILABILITY_ENDS_NEXT_DAY, availabilityEndsNextDay)

            return AddOrDeleteAvailabilityDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
