/*
 * Shows a history summary of job count, distance, bonus and tips as animated values. Bonus and
 * tips are pushed in through setBonus and setTips; if the view does not exist yet, they are
 * buffered and replayed in onViewCreated. The job list from setHistory is drawn by updateView only
 * while the fragment is resumed, and onResume draws it again. Errors only log and redraw the job
 * figures.
 */
package com.telvinor.driver.history.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.JobHistoryUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.WorkLocale
import com.telvinor.driver.commons.util.getSizeSafe
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.history.R.layout
import com.telvinor.driver.history.databinding.FragmentHistoryInfoBinding
import com.telvinor.driver.localization.R.string
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

class HistoryInfoFragment : Hilt_HistoryInfoFragment() {

    companion object {
        const val ACTION = "HistoryInfoFragment"
        fun newInstance() = HistoryInfoFragment()
    }

    private val binding by viewBinding(FragmentHistoryInfoBinding::bind)

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var config: Config

    // Member
    private var jobHistoryList: List<HistoryItem>? = null
    // Amounts set before the view exists, shown once it is created.
    private var pendingBonus: Pair<Float, Currency?>? = null
    private var pendingTips: Pair<Float, Currency?>? = null

    //region Life Cycle -------------------------------------------------------------------------------------------------------------------------------------------------------------------

    override fun getLayoutResId(): Int {
        return layout.fragment_history_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels start with an empty argument, which setCurrency later fills with the currency
        // symbol.
        binding.bonusView.root.visibility = if (config.isBonusEnabled) {
            binding.bonusView.label.text = ResourceUtil.getString(string.history_bonus, "")
            View.VISIBLE
        } else View.GONE
        // Distance stays hidden unless config enables it, though updateView still writes its
        // value.
        binding.kmsView.root.visibility = if (config.isDistanceInHistoryEnabled) View.VISIBLE else View.GONE
        binding.tipsView.label.text = ResourceUtil.getString(string.history_tips, "")
        binding.jobsView.label.text = getString(string.history_jobs)
        binding.kmsView.label.text = getString(if (preferencesManager.isMilesDistance) string.mile_short else string.kilometer_short)
        // Replayed here because getView is already set, so the setters draw instead of buffering
        // again. Both are cleared afterwards so a later view is not given stale amounts.
        pendingBonus?.let { (amount, currency) -> setBonus(amount, currency) }
        pendingTips?.let { (tips, currency) -> setTips(tips, currency) }
        pendingBonus = null
        pendingTips = null
    }

    override fun onResume() {
        super.onResume()
        // Redraws the job list that may have arrived while the fragment was not resumed.
        updateView()
    }

    //endregion

    //region View Updates -----------------------------------------------------------------------------------------------------------------------------------------------------------------

    fun setBonus(amount: Float, currency: Currency?) {
        // The binding needs a view; an amount that arrives before it is kept for onViewCreated.
        if (view == null) {
            pendingBonus = amount to currency
            return
        }
        setCurrencyValue(amount, currency, string.history_bonus, binding.bonusView.label, binding.bonusView.value)
    }

    fun setTips(tips: Float, currency: Currency?) {
        if (view == null) {
            pendingTips = tips to currency
            return
        }
        setCurrencyValue(tips, currency, string.history_tips, binding.tipsView.label, binding.tipsView.value)
    }

    fun setHistory(jobHistoryList: List<HistoryItem>?) {
        // Stored even when not resumed, so updateView can draw it at the next onResume.
        this.jobHistoryList = jobHistoryList
        updateView()
    }

    /**
     * Both error handlers share showError and differ only in the log text.
     */
    fun showBonusError(throwable: Throwable?) {
        showError(throwable, "showBonusError")
    }

    fun showTipsError(throwable: Throwable?) {
        showError(throwable, "showTipsError")
    }

    fun updateView() {
        if (!isResumed) return
        if (view == null) return
        showJobs(jobHistoryList.getSizeSafe())
        // A null list leaves the distance text as it was, while the job count is still shown.
        jobHistoryList?.let {
            showDistance(JobHistoryUtil.getDistanceSum(it, preferencesManager.isMilesDistance))
        }
    }

    private fun showJobs(jobs: Int) {
        if (view == null) {
            return
        }
        ViewUtil.animateJobsTextView(to = jobs, textView = binding.jobsView.value)
    }

    private fun showDistance(dist: BigDecimal) {
        if (view == null) {
            return
        }
        ViewUtil.animateKilometersTextView(finalValue = dist, textView = binding.kmsView.value)
    }

    /**
     * Nothing error-specific is shown: it redraws jobs and distance and logs the given text with
     * the throwable. With no view it does neither.
     */
    fun showError(t: Throwable?, logText: String) {
        if (view == null) return
        updateView()
        ScooberLog.e("History", "Error", "HistoryInfoFragment", "$logText: $t")
    }

    private fun setCurrency(currency: Currency?, stringId: Int, view: TextView) {
        // A null currency or an empty symbol leaves the label's argument empty; a symbol such as $
        // becomes "($)" inside the label string.
        val currencySymbol = currency?.getSymbol(WorkLocale.locale) ?: ""
        view.text = ResourceUtil.getString(stringId, if (currencySymbol.isNotEmpty()) "($currencySymbol)" else "")
    }

    /**
     * Also refreshes jobs and distance through updateView before it writes the label and animates
     * the amount.
     */
    private fun setCurrencyValue(value: Float, currency: Currency?, stringId: Int, label: TextView, textView: TextView) {
        updateView()
        setCurrency(currency, stringId, label)
        ViewUtil.animateBonusTextView(to = value, textView = textView)
    }

    //endregion
}
