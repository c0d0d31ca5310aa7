/*
 * Hosts an availability editing view inside a fragment and connects it to its host screen. Hilt
 * injection fills the preferences and config fields, and onViewCreated hands them to the view.
 * onAttach captures the host as the listener, and onAttach always runs before onViewCreated, so
 * the listener is ready when it is passed on. newInstance stores an optional start date in the
 * arguments, and the view later reads it back.
 */
package com.telvinor.driver.shiftplanning.view

import android.content.Context
import android.os.Bundle
import android.view.View

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.databinding.FragmentAddAvailabilityBinding

import javax.inject.Inject

import org.threeten.bp.LocalDate

class AddAvailabilityFragment : Hilt_AddAvailabilityFragment() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var config: Config

    private val binding by viewBinding(FragmentAddAvailabilityBinding::bind)

    /**
     * Stays null when the host does not implement the listener interface, and the null is then
     * passed on to the view unchanged.
     */
    private var listener: AvailabilityView.OnAvailabilitySetListener? = null

    override fun getLayoutResId() = R.layout.fragment_add_availability

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AvailabilityView.OnAvailabilitySetListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize AvailabilityView.
        binding.avAddAvailability.initialize(preferencesManager, config)
        binding.avAddAvailability.setOnAvailabilitySetListener(listener)
        // Apply potential start day.
        arguments?.getSerializable(KEY_START_DATE)?.let { binding.avAddAvailability.setStartDay(it as LocalDate) }
    }

    companion object {
        private const val KEY_START_DATE = "KEY_START_DATE"

        fun newInstance(date: LocalDate?): AddAvailabilityFragment {
            val fragment = AddAvailabilityFragment()
            // A null date leaves arguments unset entirely rather than storing an empty bundle.
            if (date != null) {
                val bundle = Bundle().apply {
                    putSerializable(KEY_START_DATE, date)
                }
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
