/*
 * First and last name edit screen that binds the shared profile view model to its layout. It gives
 * both name fields clear buttons with no start icon and shows the invalid-input error on each
 * field separately.
 */
package com.telvinor.driver.profile

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.telvinor.driver.R
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.databinding.FragmentProfileEditNameBinding
import com.telvinor.driver.profile.ProfileViewModel.InputField

class ProfileEditNameFragment : BaseProfileEditFragment() {

	private val binding by viewBinding(FragmentProfileEditNameBinding::bind)
	override fun getLayoutResId(): Int = R.layout.fragment_profile_edit_name
	override fun getTitle(): String = getString(R.string.profile_name)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.viewModel = profileViewModel
		binding.lifecycleOwner = this
		profileViewModel =
			ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)
		binding.inputFirstname.setupClearButtonWithAction()
		binding.inputLastname.setupClearButtonWithAction()
		// Two observers share one validation map, and each applies only its own field's entry, so
		// one name can show an error while the other clears.
		observeProfileViewModel(
			InputField.FIRST_NAME,
			R.string.profile_invalid_input,
			binding.inputLayoutFirstname
		)
		observeProfileViewModel(
			InputField.LAST_NAME,
			R.string.profile_invalid_input,
			binding.inputLayoutLastname
		)
	}
}
