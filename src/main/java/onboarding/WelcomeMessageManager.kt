/*
 * Decides whether and when to show the onboarding welcome screen, and launches it.
 * checkAndScheduleWelcome waits ten seconds, rechecks the state and invocation events, then calls
 * scheduleWelcomeMessage. That method logs why it cannot show the screen, launches it at once, or
 * subscribes to SdkCoreEventBus until a session starts or an invocation happens.
 * welcomeSubscription is the one shared pending subscription, and dismissSubscription disposes and
 * clears it. Launching goes through ShowOnboardingRunnable, which checks that the intent resolves
 * before starting the activity.
 */
package onboarding

import invocation.InvocationManager
import threading.ExceptionHandler
import threading.MainThreadExecutor
import coreeventbus.SdkCoreEvent
import coreeventbus.SdkCoreEventBus
import eventbus.Subscription
import settings.SettingsManager2
import reporting.ErrorLog
import app.fragments.TrackingDelegate
import com.instabug.bug.onboardingbugreporting.OnboardingActivity
import com.instabug.library.h_2
import com.instabug.library.u_2
import sdkstate.SdkStatus
import util.InstabugLogger
import invocationevent.InvocationEvent
import config.ConfigProvider
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper

class WelcomeMessageManager : WelcomeMessageContract {
    /**
     * Null means nothing is pending; scheduleWelcomeMessage reads it so that it does not subscribe
     * twice.
     */
    private var welcomeSubscription: Subscription? = null

    override fun checkAndScheduleWelcome() {
        val shouldShow = ConfigProvider.getInstance().shouldShowWelcome()
        InstabugLogger.logDebug(
                "IBG-BR",
                "Checking if should show welcome message, \nShould show $shouldShow, " +
                        "\nWelcome message state ${SettingsManager2.getInstance().welcomeMessageState}"
        )

        if (shouldShow) {
            // Fall back to the main looper when the current thread has none
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            // The conditions are read when the delayed task runs, not when it is posted, so a
            // state changed to 2 during the 10000 ms wait stops the display.
            Handler(looper).postDelayed(
                    {
                        // 2 is the disabled welcome message state
                        if (SettingsManager2.getInstance().welcomeMessageState != 2 &&
                                !InvocationManager.getInstance().events.isNullOrEmpty() && hasInvocationEvent()
                        ) {
                            InstabugLogger.logDebug(
                                    "IBG-BR",
                                    "get welcome message ${SettingsManager2.getInstance().welcomeMessageState}"
                            )
                            scheduleWelcomeMessage(SettingsManager2.getInstance().welcomeMessageState)
                        }
                    },
                    10000L
            )
        }
    }

    override fun scheduleWelcomeMessage(welcomeMessageState: Int) {
        // The first matching branch wins, and only the first three branches yield a warning.
        // Example: with no session and no subscription, the call subscribes. A second call made
        // before the session starts finds the subscription set and falls through to the later
        // branches.
        val warningMessage: String? = when {
            // If sdk disabled, return
            !h_2.s() -> "Cannot show intro message while SDK " +
                    "is Disabled"

            // 2 is the disabled welcome message state
            welcomeMessageState == 2 -> "Cannot show " +
                    "onboarding message while WelcomeMessageState is DISABLED"

            // A null or empty event list and a list holding only NONE all end here.
            InvocationManager.getInstance().events.isNullOrEmpty() || !hasInvocationEvent() ->
                "Cannot show onboarding message while invocation event is NONE"

            // If session not yet started, then subscribe to be notified when it starts.
            !SdkStatus.isSessionStarted() && welcomeSubscription == null -> {
                welcomeSubscription = SdkCoreEventBus.subscribe { sdkCoreEvent ->
                    if ("session" == sdkCoreEvent.type) {
                        // Any session event ends the wait, but only a Started event with no
                        // onboarding already showing launches the screen.
                        if (sdkCoreEvent is SdkCoreEvent.Session.Started && !SdkStatus.isOnboardingShowing()) {
                            launchOnboardingActivity(welcomeMessageState)
                        }
                        dismissSubscription()
                    }
                }
                null
            }

            // If session started, and invocation options ready, display the welcome message.
            SdkStatus.isWelcomeReady() -> {
                launchOnboardingActivity(welcomeMessageState)
                null
            }

            // If welcome-message showing subscription is already started, then do nothing
            welcomeSubscription != null -> null

            // If session started but invocation options is not ready, then subscribe to be notified
            // when an invoke events happen.
            else -> {
                // The subscription stays until an Invoked event reaches displayWelcomeMessage,
                // which disposes it.
                welcomeSubscription = SdkCoreEventBus.subscribe { event ->
                    onCoreEvent(welcomeMessageState, event)
                }
                null
            }
        }
        warningMessage?.let { InstabugLogger.logWarning("IBG-BR", it) }
    }

    /*
     * Start the WelcomeMessage display process after a one second delay.
     */
    fun onCoreEvent(
            welcomeMessageState: Int,
            event: SdkCoreEvent
    ) {
        // Other events are ignored and leave the subscription active.
        if (event is SdkCoreEvent.Invoked)
            MainThreadExecutor.postDelayed(
                    { displayWelcomeMessage(welcomeMessageState) },
                    1000L
            )
    }

    fun displayWelcomeMessage(welcomeMessageState: Int) {
        // Returning here skips dismissSubscription, so a later invocation can still trigger the
        // display.
        if (SdkStatus.isOnboardingShowing())
            return

        // Run the action on UI thread
        MainThreadExecutor.post { launchOnboardingActivity(welcomeMessageState) }

        // Unregister the subscription, so we don't receive again
        dismissSubscription()
    }

    /**
     * Example: [NONE] gives false, while [NONE, SHAKE] gives true. An empty list also gives true,
     * which is why callers check isNullOrEmpty first.
     */
    fun hasInvocationEvent(): Boolean {
        val events = InvocationManager.getInstance().events
        return events != null &&
                !(events.size == 1 && events[0] == InvocationEvent.NONE)
    }

    fun dismissSubscription() {
        welcomeSubscription?.dispose()
        welcomeSubscription = null
    }

    fun launchOnboardingActivity(welcomeMessageState: Int) {
        // Hand the onboarding runnable to the SDK instance, if there is one
        u_2.c()?.l(
                ShowOnboardingRunnable(welcomeMessageState, this@WelcomeMessageManager)
        )
    }

    /**
     * Reads the current activity when it runs, not when it is created.
     */
    private class ShowOnboardingRunnable(
            private val welcomeMessageState: Int,
            private val manager: WelcomeMessageManager
    ) : Runnable {

        override fun run() {
            var oomError: OutOfMemoryError? = null
            try {
                val activity = TrackingDelegate.getInstance()?.currentActivity ?: return
                // Skip when the activity is finishing
                if (activity.isFinishing) return
                val intent: Intent = OnboardingActivity.d0(activity, welcomeMessageState)
                // Checking resolution first means a missing activity is logged through
                // reportWelcomeFailure instead of startActivity throwing
                // ActivityNotFoundException.
                if (manager.canResolveActivity(activity, intent)) {
                    activity.startActivity(intent)
                } else {
                    manager.reportWelcomeFailure(welcomeMessageState)
                }
            } catch (throwable: Throwable) {
                // Every Throwable is caught here, and an OutOfMemoryError is reported a second
                // time through reportOutOfMemory.
                ExceptionHandler.reportThrowable(throwable)
                if (throwable is OutOfMemoryError)
                    oomError = throwable
                oomError?.let { ExceptionHandler.reportOutOfMemory(it) }
            }
        }
    }

    private fun reportWelcomeFailure(welcomeMessageState: Int) {
        // The exception is only created to give ErrorLog a throwable and is never thrown.
        val error = ActivityNotFoundException("OnboardingActivity")
        ErrorLog.log(
                error,
                "Failed to show welcome message " +
                        "with state: $welcomeMessageState" + '\n' +
                        "due to error at: " + '\n' + (error.message ?: "")
        )
    }

    private fun canResolveActivity(activity: Activity, intent: Intent): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        val packageManager = activity.packageManager
        // On API 33 and above the ResolveInfoFlags overload is used, and older versions pass int
        // flags; both use no flags. A null packageManager counts as unresolvable.
        return if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            packageManager?.resolveActivity(
                    intent, PackageManager.ResolveInfoFlags
                    .of(0)
            ) != null
        } else {
            packageManager?.resolveActivity(intent, 0) != null
        }
    }
}
