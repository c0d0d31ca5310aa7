/*
 * Email edit screen that binds the shared profile view model to its layout. It adds a clear button
 * with an email start icon and shows the missing-email error when validation marks the email field
 * invalid.
 */
package com.telvinor.driver.profile

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.telvinor.driver.R
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.databinding.FragmentProfileEditEmailBinding
import com.telvinor.driver.profile.ProfileViewModel.InputField

class ProfileEditEmailFragment : BaseProfileEditFragment() {

	private val binding by viewBinding(FragmentProfileEditEmailBinding::bind)
	override fun getLayoutResId(): Int = R.layout.fragment_profile_edit_email
	override fun getTitle(): String = getString(R.string.email)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The base onCreateView has already set profileViewModel, so the layout binds the shared
		// activity-scoped instance.
		binding.viewModel = profileViewModel
		binding.lifecycleOwner = this
		profileViewModel =
			ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)
		binding.inputEmail.setupClearButtonWithAction(R.drawable.ic_email_profile_24dp)
		observeProfileViewModel(
			InputField.EMAIL,
			R.string.missing_email,
			binding.inputLayoutEmail
		)
	}
}
