/*
 * Shows the password reset screen. The layout is bound to ResetPasswordViewModel, and the activity
 * reacts to its screenStatus by toggling the progress bar, hiding the keyboard and showing an
 * error or a success snackbar. After a successful reset, the activity finishes once that snackbar
 * is dismissed. The goBackToLogin event finishes it directly.
 */
package com.telvinor.driver.passwordreset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.telvinor.driver.R
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.api.passwordreset.model.ResetPasswordResponse
import com.telvinor.driver.commons.util.SettingsManager
import com.telvinor.driver.commons.util.SnackbarBuilder
import com.telvinor.driver.databinding.ActivityResetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    private lateinit var binding: ActivityResetPasswordBinding
    private val viewModel: ResetPasswordViewModel by viewModels()

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun observeViewModel() {
        viewModel.screenStatus.observe(
            this,
            object : StatusObserver<ResetPasswordResponse, Int>() {
                override fun onProgress() {
                    SettingsManager.hideKeyboard(binding.coordinatorLayout)
                    showProgress()
                }

                override fun onError(error: Int) {
                    hideProgress()
                    SettingsManager.hideKeyboard(binding.coordinatorLayout)
                    showErrorMessage(error)
                }

                override fun onSuccess(data: ResetPasswordResponse) {
                    hideProgress()
                    SettingsManager.hideKeyboard(binding.coordinatorLayout)
                    // Reads the email again from the view model. resetPassword only sends a
                    // request after rejecting a null or empty value, so the email is set by the
                    // time success arrives.
                    showSuccessConfirmation(viewModel.email.value!!)
                }
            }
        )

        viewModel.goBackToLogin.observe(this) {
            finish()
        }
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showSuccessConfirmation(email: String) {
        SettingsManager.hideKeyboard(binding.coordinatorLayout)
        hideProgress()
        val message = getString(R.string.reset_password_success) + " " + email
        SnackbarBuilder(binding.coordinatorLayout, message)
            .show()
            .addCallback(object : Snackbar.Callback() {
                // Runs on every dismissal event, whether timeout or swipe, so the screen closes
                // however the confirmation goes away.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        // Registered after inflation because each observer callback uses the lateinit binding,
        // which would throw if accessed earlier.
        observeViewModel()
    }

    companion object {
        fun newIntent(activity: Activity) =
            Intent(activity, ResetPasswordActivity::class.java)
    }
}
