/*
 * Hosts the vacation form page and passes its result to the host activity. onAttach keeps the
 * context when it implements OnVacationSetListener, and onViewCreated then hands that listener to
 * the form view, so attach must precede view creation. If the host does not implement the
 * interface, the form gets no listener and its result goes nowhere.
 */
package com.telvinor.driver.shiftplanning.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.telvinor.driver.commons.ui.BaseFragment
import com.telvinor.driver.commons.util.SettingsManager
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.databinding.FragmentAddVacationBinding
import com.telvinor.driver.shiftplanning.view.VacationView.OnVacationSetListener
import dagger.hilt.android.AndroidEntryPoint

class AddVacationFragment : BaseFragment() {
    companion object {
        fun newInstance(): AddVacationFragment {
            return AddVacationFragment()
        }
    }

    /**
     * Stays null when the host is not an OnVacationSetListener.
     */
    private var listener: OnVacationSetListener? = null

    private val binding by viewBinding(FragmentAddVacationBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_add_vacation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnVacationSetListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateListener()
    }

    /**
     * Called as the pager moves between pages; view is null before the layout exists or after it
     * is destroyed, so the keyboard is only hidden while a view is present.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            view?.let { SettingsManager.hideKeyboard(it) }
        }
    }

    /**
     * Needs the binding, so it must run from onViewCreated or later, never from onAttach.
     */
    private fun updateListener() {
        listener?.let { listener ->
            binding.vvVacation.setOnVacationSetListener(listener)
        }
    }
}
