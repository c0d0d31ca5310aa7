/*
 * Runs the login screen: a data-bound layout tied to LoginViewModel, plus an observer that maps
 * the view model's screen status to the progress bar, login button and keyboard, opening
 * MainActivity and finishing on success. When the launching intent carries a true flag from
 * newIntent, a Compose snackbar driven by loginSnackbarState is added and the logout message is
 * requested. The observer is attached before binding is assigned, so its callbacks, which all
 * touch binding, rely on not firing until onCreate has set it.
 */
package com.telvinor.driver.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.telvinor.driver.R
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.api.login.model.LoginResponse
import com.telvinor.driver.commons.compose.theme.ScooberTheme
import com.telvinor.driver.commons.util.SettingsManager
import com.telvinor.driver.commons.util.compose.ScooberSnackbar
import com.telvinor.driver.commons.util.compose.ScooberSnackbarConfig
import com.telvinor.driver.commons.util.compose.SnackbarType
import com.telvinor.driver.databinding.ActivityLoginBinding
import com.telvinor.driver.passwordreset.ResetPasswordActivity
import com.telvinor.driver.util.content
import com.telvinor.driver.view.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    companion object {
        private const val SHOW_SNACKBAR = "SHOW SNACKBAR"

        /**
         * JvmStatic and JvmOverloads let Java callers write LoginActivity.newIntent(activity) or
         * pass the flag explicitly, with false as the default.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(activity: Activity, showSnackbarOnLogin: Boolean = false) =
            Intent(activity, LoginActivity::class.java).apply {
                putExtra(SHOW_SNACKBAR, showSnackbarOnLogin)
            }
    }

    private lateinit var binding: ActivityLoginBinding

    private val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        window.requestFeature(Window.FEATURE_ACTION_BAR)
        super.onCreate(savedInstanceState)

        observeViewModel()

        binding = ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Giving the layout the view model and a lifecycle owner lets its bindings read the view
        // model and follow its observable values while this activity is active.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.forgotPassword.setOnClickListener { navigateToResetPasswordScreen() }
        // Extras are null when the activity was started without any, and a missing key reads as
        // false, so in both cases no snackbar is added.
        intent.extras?.let {
            if (it.getBoolean(SHOW_SNACKBAR, false)) {
                val composeSnackbarView = binding.composeView
                // The Compose content is installed first so that the state change made by
                // showLogOutSnackbar has a collector ready to render it.
                addComposeSnackbarToView(composeSnackbarView)
                viewModel.showLogOutSnackbar()
            }
        }
    }

    /**
     * Collects loginSnackbarState and draws the success snackbar, centred in a full-width box,
     * only while showSnackbar is true; dismissing it calls resetSnackbarState on the view model.
     */
    private fun addComposeSnackbarToView(view: ComposeView) = view.content {
        ScooberTheme(false) {
            val snackbarState by viewModel.loginSnackbarState.collectAsState()

            if (snackbarState.showSnackbar) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    ScooberSnackbar(
                        ScooberSnackbarConfig(
                            messageResource = R.string.login_screen_logout_snackbar,
                            type = SnackbarType.SUCCESS,
                            onSnackbarDismissed = viewModel::resetSnackbarState
                        ),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }

    private fun disableLogin() {
        binding.loginButton.isEnabled = false
    }

    private fun enableLogin() {
        binding.loginButton.isEnabled = true
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun navigateToResetPasswordScreen() {
        startActivity(ResetPasswordActivity.newIntent(this))
    }

    private fun observeViewModel() {
        viewModel.getScreenStatus().observe(
            this,
            object : StatusObserver<LoginResponse, Int>() {
                // Re-enables the button so the user can try again once the error message is shown.
                override fun onError(error: Int) {
                    hideProgress()
                    SettingsManager.hideKeyboard(binding.loginLayout)
                    showErrorMessage(error)
                    enableLogin()
                }

                // Disabling the button while a request is in progress stops a second submit from
                // starting.
                override fun onProgress() {
                    SettingsManager.hideKeyboard(binding.loginLayout)
                    showProgress()
                    disableLogin()
                }

                override fun onSuccess(data: LoginResponse) {
                    hideProgress()
                    SettingsManager.hideKeyboard(binding.loginLayout)
                    redirectToMainActivity()
                }
            }
        )
    }

    /**
     * finish removes the login screen so that pressing back from MainActivity does not return
     * here.
     */
    private fun redirectToMainActivity() {
        startActivity(MainActivity.newIntent(this))
        finish()
    }
}
