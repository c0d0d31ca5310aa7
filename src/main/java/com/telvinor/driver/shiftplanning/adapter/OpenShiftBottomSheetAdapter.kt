/*
 * Shows the same GroupedPlanning plannings as OpenShiftAdapter but with the openshift_list_item
 * layout, and each row shows only the time interval and the duration. It replaces both
 * onCreateViewHolder and onBindViewHolder and declares its own ShiftViewHolder, so the cast in
 * bind resolves to this nested class, not the parent's. The list, the stored context and the click
 * listener all come from the parent.
 */
package com.telvinor.driver.shiftplanning.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.driver.commons.api.plannings.model.GroupedPlanning
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.shiftplanning.R

class OpenShiftBottomSheetAdapter(groupedPlanning: GroupedPlanning, onItemClickListener: OpenShiftAdapter.AdapterOnItemClickListener) : OpenShiftAdapter(groupedPlanning, onItemClickListener) {
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast succeeds because every holder comes from the onCreateViewHolder override below.
		val shiftItem = holder as ShiftViewHolder
		val planningItem = listItems!![position]

		// Time string
		shiftItem.openshiftTime.text = TimeUtil.getFormattedTimeInterval(planningItem)

		// Duration string
		shiftItem.openshiftDuration.text = context!!.resources.getFormattedDurationFromMinutes(HistoryUtil.getPlanningDurationMinutes(planningItem))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Stored on the parent's context field before any bind, since binding formats the duration
		// with it.
		context = parent.context

		val listItem = LayoutInflater.from(parent.context).inflate(R.layout.openshift_list_item, parent, false)
		return ShiftViewHolder(listItem)
	}

	inner class ShiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

		val openshiftTime: TextView
		val openshiftDuration: TextView

		init {
			openshiftTime = itemView.findViewById(R.id.openshift_time)
			openshiftDuration = itemView.findViewById(R.id.openshift_duration)
			itemView.setOnClickListener(this)
		}

		override fun onClick(view: View) {
			onItemClickListener.onItemClick(adapterPosition)
		}
	}
}
