/*
 * Binds a list of HistoryItem job records to recycled row views showing order number, distance,
 * pickup and delivery time and street, and an optional tip line. Which tip text appears is chosen
 * per row from the item's tip and two remote toggles read from FeatureToggleService, while
 * PreferencesManager decides whether distance is shown in miles. invalidate replaces the backing
 * ArrayList contents, sorted by delivery time, and notifies the RecyclerView.
 */
package com.telvinor.driver.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.driver.commons.BaseApplication
import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.config.RemoteToggle
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.DistanceUtil
import com.telvinor.driver.commons.util.JobHistoryUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.getFormattedDate
import com.telvinor.driver.commons.util.toCurrencyOrNull
import com.telvinor.driver.history.R
import com.telvinor.driver.localization.R.string
import java.util.Collections
import java.util.Currency
import java.util.Locale

class HistoryJobListAdapter(private val historyItemList: ArrayList<HistoryItem>,
                            private val featureToggleService: FeatureToggleService,
                            private val preferencesManager: PreferencesManager) : RecyclerView.Adapter<HistoryJobListAdapter.ViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryJobListAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.daily_history_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HistoryJobListAdapter.ViewHolder, position: Int) {
        val item = historyItemList[position]
        holder.jobId.text = ResourceUtil.getString(string.order_number, item.jobId.toString())
        holder.distanceValue.text = DistanceUtil.getFormattedDistanceFromMeters(item.distance,
                inMiles = preferencesManager.isMilesDistance)
        // Each branch sets the visibility of both tip views because rows are recycled; leaving one
        // untouched would show the previous item's tip.
        if (item.tip != null && featureToggleService.getToggleValue(RemoteToggle.TippedInfo)) {
            if (featureToggleService.getToggleValue(RemoteToggle.TippedData)) {
                val currency = tipItemToCurrency(item)
                val currencyInString = currency?.symbol ?: ""
                // Two decimals in the default locale, then the currency symbol or nothing when the
                // currency cannot be resolved: amount 2.5 in an English locale gives "2.50"
                // followed by the symbol, a space and the tipped label.
                val amount = String.format(Locale.getDefault(), "%.2f", item.tip!!.amount)
                holder.tippedLabel.text = amount + currencyInString + " " + BaseApplication.context.getString(string.history_tipped_label)

                holder.tippedLabel.visibility = View.VISIBLE
                // The tip date appears only when it exists and the tip is flagged as given on a
                // different date than the job, formatted as day and short month name.
                if (item.tip!!.date != null && item.tip!!.tippedDifferentDate == true) {
                    val formattedTipDate = item.tip!!.date!!.getFormattedDate("dd MMM")
                    holder.tippedDate.text = BaseApplication.context.getString(string.history_tipped_on_label, formattedTipDate)
                    holder.tippedDate.visibility = View.VISIBLE
                } else {
                    holder.tippedDate.visibility = View.GONE
                }
            } else {
                // With TippedData off only the plain label is shown, never the amount or the date.
                holder.tippedLabel.text = BaseApplication.context.getString(string.history_tipped_label)
                holder.tippedDate.visibility = View.GONE
            }
            holder.tippedLabel.visibility = View.VISIBLE
        } else {
            holder.tippedLabel.visibility = View.GONE
            holder.tippedDate.visibility = View.GONE
        }

        holder.pickupTime.text = JobHistoryUtil.formatTime(item.pickupTime)
        holder.pickupAddress.text = item.pickupStreet

        holder.deliveryTime.text = JobHistoryUtil.formatTime(item.deliveryTime)
        holder.deliveryAddress.text = item.deliveryStreet
    }

    override fun getItemCount(): Int {
        return historyItemList.size
    }

    /**
     * Clears and refills the ArrayList passed to the constructor, so the backing list stays the
     * caller's own object; a null list leaves the adapter empty.
     */
    fun invalidate(list: List<HistoryItem>?) {
        historyItemList.clear()
        if (list == null) {
            notifyDataSetChanged()
            return
        }
        // Sorts the given list in place by delivery time
        Collections.sort(list) { item, item1 -> item.deliveryTime.compareTo(item1.deliveryTime) }
        historyItemList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once when the row is created so binding does no view searches; a
     * missing id or a view that is not a TextView fails here at creation.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val jobId: TextView = itemView.findViewById(R.id.job_id) as TextView
        val distanceValue: TextView = itemView.findViewById(R.id.distance_value) as TextView
        val tippedLabel: TextView = itemView.findViewById(R.id.tipped_label) as TextView
        val tippedDate: TextView = itemView.findViewById(R.id.tipped_date) as TextView

        internal val pickupTime: TextView = itemView.findViewById(R.id.pickup_time) as TextView
        internal val pickupAddress: TextView = itemView.findViewById(R.id.pickup_address) as TextView

        internal val deliveryTime: TextView = itemView.findViewById(R.id.delivery_time) as TextView
        internal val deliveryAddress: TextView = itemView.findViewById(R.id.delivery_address) as TextView

    }

    /**
     * A null tip or currency returns null without invoking the callback; the callback logs the raw
     * value as an invalid currency.
     */
    private fun tipItemToCurrency(historyItem: HistoryItem): Currency? {
        val tipCurrency = historyItem.tip?.currency
        return tipCurrency?.toCurrencyOrNull {
            ScooberLog.w("History", "Error", android.content.Intent.ACTION_INSERT, "Invalid currency: $tipCurrency")
        }
    }
}
