/*
 * Handles a tap on a call button. It first sends an analytics event built from the attached job
 * and screen, then passes the phone number to CallUtil to start the call. AnalyticsArgs carries
 * the analytics settings into the listener.
 */
package com.telvinor.driver.call

import android.content.Context
import android.view.View

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.AnalyticsEvent
import com.telvinor.driver.commons.analytics.AnalyticsParameterUtils
import com.telvinor.driver.commons.analytics.AnalyticsScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.CallUtil

class CallButtonClickListener(
  private val context: Context,
  private val phoneNumber: String?,
  private val analyticsArgs: AnalyticsArgs
) : View.OnClickListener {

  data class AnalyticsArgs(
    private val navigationType: Config.NavigationType,
    private val eventCategory: String,
    val analyticsScreen: AnalyticsScreen,
    val analyticsEvent: AnalyticsEvent,
    val job: Job? = null,
    private val calledFromNavigation: Boolean = false,
    private val landscapeModeEnabled: Boolean = false
  )

  /**
   * Tracking runs first and dialing second, so the event is sent before the call is started.
   */
  override fun onClick(v: View) {
    trackCallButtonClickEvent()
    startDialActivity()
  }

  private fun startDialActivity() {
    // Unlike DispositionCallManager, this listener does not act on the Boolean that CallUtil.call
    // returns.
    CallUtil.call(context, phoneNumber)
  }

  private fun trackCallButtonClickEvent() {
    // When no job is attached, no event is sent at all.
    analyticsArgs.job?.let { job ->
      val jobListEventParameters = AnalyticsParameterUtils.getJobListEventParameters(job, analyticsArgs.analyticsScreen)
      TrackingManager.event(analyticsArgs.analyticsEvent, jobListEventParameters)
    }
  }
}
