/*
 * Shared base for profile edit screens that all use one activity-scoped ProfileViewModel.
 * onCreateView sets the action bar title and fetches the view model, and onViewCreated wires the
 * observers. The options menu sends home taps to onBackPressed and confirm taps to validation. The
 * confirm item starts disabled and follows the view model's confirmationEnabled flag, while
 * driver-update status drives the progress bar. Success and back navigation both discard pending
 * changes and pop the back stack. Subclasses supply the title and call observeProfileViewModel
 * once per input field to show or clear that field's error text.
 */
package com.telvinor.driver.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.telvinor.driver.R
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.util.hideKeyboard
import com.telvinor.driver.commons.util.nonNullObserve
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseProfileEditFragment : Hilt_BaseProfileEditFragment() {

	/** The activity's factory, which makes its Hilt view models. */
	val viewModelFactory: ViewModelProvider.Factory
		get() = requireActivity().defaultViewModelProviderFactory

	@Inject
	lateinit var profileClient: ProfileClient

	lateinit var profileViewModel: ProfileViewModel
	/**
	 * Null until the menu is created, so confirmationEnabled values that arrive earlier are
	 * ignored by the safe call.
	 */
	private var confirmationMenuItem: MenuItem? = null

	protected abstract fun getTitle(): String

	/**
	 * Looked up from the current view on each access; null when there is no view.
	 */
	private val progressBar: ProgressBar?
		get() = view?.findViewById<ProgressBar>(R.id.profile_progress)

	private fun observeConfirmationEnabled() {
		profileViewModel.confirmationEnabled.nonNullObserve(viewLifecycleOwner) {
			confirmationMenuItem?.isEnabled = it
		}
	}

	private fun observeDriverUpdates() {
		profileViewModel.liveDataUpdateDriver.observe(viewLifecycleOwner,
			object : StatusObserver<Boolean, Int>() {
				override fun onSuccess(newDriver: Boolean) {
					progressBar?.visibility = View.GONE
					// Leaving on success goes through onBackPressed, which also calls
					// discardChanges on the view model.
					onBackPressed()
				}

				override fun onError(messageResId: Int) {
					showErrorMessage(messageResId)
					progressBar?.visibility = View.GONE
				}

				override fun onProgress() {
					progressBar?.visibility = View.VISIBLE
				}
			}
		)
	}

	private fun validateEditTextField(
		entry: MutableMap.MutableEntry<ProfileViewModel.InputField, Boolean>,
		field: ProfileViewModel.InputField,
		errorTextId: Int,
		textInputLayout: TextInputLayout
	) {
		if (entry.key == field) {
			// A true entry clears the error, and false shows the given string resource.
			textInputLayout.error = if (entry.value) null else getString(errorTextId)
		}
	}

	open fun observeProfileViewModel(
		inputField: ProfileViewModel.InputField,
		messageRes: Int,
		inputLayout: TextInputLayout
	) {
		// Each call walks the whole validation map but touches only the entry for its own field,
		// so several calls can share one map.
		profileViewModel.liveDataInputValidation.nonNullObserve(this) { inputValidation ->
			inputValidation.entries.forEach { entry ->
				validateEditTextField(entry, inputField, messageRes, inputLayout)
			}
		}
	}

	private fun confirmationAction(): Boolean {
		requireView().hideKeyboard()
		// The view model's result becomes the menu handler's return value.
		return profileViewModel.postChangesValidate()
	}

	fun onBackPressed(): Boolean {
		profileViewModel.discardChanges()
		requireView().hideKeyboard()
		activity?.supportFragmentManager?.popBackStackImmediate()
		return true
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		menu.clear()
		inflater.inflate(R.menu.profile_confirmation_menu, menu)
		confirmationMenuItem = menu.findItem(R.id.action_confirmation)
		// Stays disabled until confirmationEnabled emits true.
		confirmationMenuItem?.isEnabled = false
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		setHasOptionsMenu(true)
		(activity as? AppCompatActivity)?.supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			(activity as? AppCompatActivity)?.supportActionBar?.title = this@BaseProfileEditFragment.getTitle()
		}
		// Scoped to the activity, so every edit fragment hosted there shares one ProfileViewModel
		// and its pending changes.
		profileViewModel =
			ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> onBackPressed()
			R.id.action_confirmation -> confirmationAction()
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeConfirmationEnabled()
		observeDriverUpdates()
	}
}
