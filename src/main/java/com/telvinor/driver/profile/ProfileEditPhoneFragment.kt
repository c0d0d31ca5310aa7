/*
 * Screen for editing the profile phone number on top of BaseProfileEditFragment, which takes its
 * layout from getLayoutResId and its title from getTitle. Once the base view setup has run, it
 * binds the layout to the profile view model and fetches that view model. It then passes the phone
 * input to observeProfileViewModel with the PHONE field and an invalid-input message.
 */
package com.telvinor.driver.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telvinor.driver.R
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.databinding.FragmentProfileEditPhoneBinding

class ProfileEditPhoneFragment : BaseProfileEditFragment() {

    /**
     * Created from the fragment's view with the generated bind method, so it is only usable once
     * the view exists.
     */
    private val binding by viewBinding(FragmentProfileEditPhoneBinding::bind)

    override fun getLayoutResId(): Int = R.layout.fragment_profile_edit_phone

    override fun getTitle(): String = getString(R.string.profile_phone)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewModel = profileViewModel
            lifecycleOwner = this@ProfileEditPhoneFragment
        }

        // The owner is the activity, so every fragment of the same activity that asks for
        // ProfileViewModel gets one shared instance.
        profileViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)

        with(binding) {
            inputPhone.setupClearButtonWithAction(R.drawable.ic_add_profile_24dp)
            observeProfileViewModel(
                inputField = ProfileViewModel.InputField.PHONE,
                messageRes = R.string.profile_invalid_input,
                inputLayout = inputLayoutPhone)
        }
    }
}
