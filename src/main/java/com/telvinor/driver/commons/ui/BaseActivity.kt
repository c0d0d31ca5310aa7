/*
 * Base activity that logs lifecycle steps and tracks whether it is resumed. It keeps a
 * connectivity receiver registered from onStart to onStop. While resumed, it runs two observers
 * from injected delegates. The dialog delegate's callback stores the latest JobNotification, and
 * that notification is handed to speakJobNotification once a ForegroundRemoteMessageView
 * fragment's view is destroyed. The injected lateinit fields must be set before onStart and before
 * the activity first reaches RESUMED, or the first access throws. Memory-trim events are forwarded
 * to the BaseFragment instances in supportFragmentManager.
 */
package com.telvinor.driver.commons.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.connectivity.ConnectivityReceiver
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.SnackbarBuilder
import kotlinx.coroutines.launch
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var settingsPreferences: SettingsPreferences
    @Inject lateinit var connectivityReceiver: ConnectivityReceiver
    @Inject lateinit var appGenericDialogDelegate: AppGenericDialogDelegate
    private var jobNotification: JobNotification? = null
    /**
     * True only between onResume and onPause; others can read it, but only this class writes it.
     */
    var resumed: Boolean = false
        private set

    @Inject lateinit var floatingBannerDelegate: FloatingBannerDelegate
    /**
     * Mirrors the window between onStart and onStop, matching the receiver registration.
     */
    private var started = false

    /**
     * Resolved on first use rather than at construction, when the window has no decor view yet;
     * NONE mode does no locking, so the first access must not race across threads.
     */
    private val rootView: View by lazy(LazyThreadSafetyMode.NONE) {
        window.decorView.findViewById(android.R.id.content)
    }

    /**
     * Matches both connectivity-change and airplane-mode broadcasts, so the receiver hears either
     * kind of change.
     */
    private val connectivityFilter: IntentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE").apply {
        addAction("android.intent.action.AIRPLANE_MODE")
    }

    protected fun showErrorMessage(messageId: Int) {
        val message = getString(messageId)
        SnackbarBuilder(rootView, message)
            .setBackgroundColor(ResourceUtil.getColor(R.color.error))
            .show()
    }

    /**
     * A null message shows nothing, so callers can pass an optional error text straight through.
     */
    protected fun showErrorMessage(message: String?) {
        message?.let {
            SnackbarBuilder(rootView, it)
                .setBackgroundColor(ResourceUtil.getColor(R.color.error))
                .show()
        }
    }

    protected fun showToast(messageId: Int) {
        Toast.makeText(this, messageId, Toast.LENGTH_LONG).show()
    }

    /**
     * No-op by default; subclasses override it to act on a notification only after the remote
     * message view has closed.
     */
    protected open fun speakJobNotification(jobNotification: JobNotification) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so the observation is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            observeRemoteMessageInput()
        }
        // Not recursive, so only fragments directly in supportFragmentManager are watched, not
        // child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    private suspend fun observeRemoteMessageInput() {
        // The block starts each time the activity reaches RESUMED and is cancelled on pause, so
        // both observers restart after every resume.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                // Each callback overwrites jobNotification, so only the most recent notification
                // is kept until it is spoken.
                appGenericDialogDelegate.observeRemoteMessageInput(
                    this@BaseActivity,
                    supportFragmentManager
                ) { notification ->
                    jobNotification = notification
                }
            }
            launch {
                floatingBannerDelegate.observeErrorStatus(this@BaseActivity)
            }
        }
    }

    override fun onPause() {
        ScooberLog.d("Commons", "User", ACTION, "onPause")
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ScooberLog.d("Commons", "User", ACTION, "onResume")
        resumed = true
    }

    override fun onStart() {
        super.onStart()
        ScooberLog.d("Commons", "User", ACTION, "onStart")
        started = true
        // Paired with unregisterReceiver in onStop; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so these two must stay in matching
        // callbacks.
        registerReceiver(connectivityReceiver, connectivityFilter)
    }

    override fun onStop() {
        ScooberLog.d("Commons", "User", ACTION, "onStop")
        unregisterReceiver(connectivityReceiver)
        started = false
        super.onStop()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ScooberLog.d("Commons", "User", ACTION, "onTrimMemory > level: $level")
        // Only top-level fragments are visited, and only BaseFragment subclasses receive the
        // level.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseFragment) {
                fragment.onTrimMemory(level)
            }
        }
    }

    // Speaks a pending job notification once the remote message view is gone.
    private val fragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
                if (fragment is ForegroundRemoteMessageView) {
                    jobNotification?.let { speakJobNotification(it) }
                    // Cleared after speaking so the same notification is not spoken again when
                    // another such view is destroyed.
                    jobNotification = null
                }
                super.onFragmentViewDestroyed(fm, fragment)
            }
        }

    private companion object {
        private const val ACTION = "BaseActivity"
    }
}
