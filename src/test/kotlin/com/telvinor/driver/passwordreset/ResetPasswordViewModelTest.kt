package com.telvinor.driver.passwordreset

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telvinor.driver.R
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.passwordreset.model.ResetPasswordResponse
import com.telvinor.driver.commons.dependencyinjection.network.NetworkModule
import com.telvinor.driver.commons.network.BackendHost
import com.telvinor.driver.login.LoginClient
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Server

/**
 * Reset password (the job behind ResetPasswordActivity) against the stand-in backend: the view model,
 * LoginClient and the LoginApi that NetworkModule builds.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResetPasswordViewModelTest {
    companion object {
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = Server.start(0)
            System.setProperty(BackendHost.SETTING, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
            System.clearProperty(BackendHost.SETTING)
        }
    }

    private fun resetPassword(email: String): Status<ResetPasswordResponse, Int> {
        val viewModel = ResetPasswordViewModel(LoginClient(NetworkModule().provideLoginApiService(OkHttpClient())))
        viewModel.email.value = email
        viewModel.resetPassword()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.screenStatus.value is Status.Progress && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.screenStatus.value!!
    }

    @Test
    fun anInvalidEmailIsRefusedWithoutAsking() {
        val status = resetPassword("not-an-email")

        assertEquals(R.string.this_is_not_a_valid_email_address, (status as Status.Error).error)
    }

    @Test
    fun aKnownEmailIsSentAndConfirmed() {
        val status = resetPassword("courier@example.com")

        assertTrue(status is Status.Success)
    }

    @Test
    fun anUnknownEmailGetsTheNoAccountMessage() {
        val status = resetPassword("nobody@example.com")

        assertEquals(R.string.no_account_associated_with_that_email_address, (status as Status.Error).error)
    }
}
