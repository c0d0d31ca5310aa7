/*
 * Binds the plannings of one GroupedPlanning to a RecyclerView, with one row per OpenPlanning
 * showing its time interval and duration. onCreateViewHolder inflates the row layout and stores
 * the parent context, which onBindViewHolder then reads to format the duration, so binding relies
 * on creation having run first. Row taps go through ShiftViewHolder to the listener as an adapter
 * position, which callers can turn back into a planning with getShift. The class is open, so a
 * subclass can swap the layout and binding while reusing the list and the listener.
 */
package com.telvinor.driver.shiftplanning.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.driver.commons.api.plannings.model.GroupedPlanning
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.commons.R as CommonsR

open class OpenShiftAdapter(groupedPlanning: GroupedPlanning, val onItemClickListener: AdapterOnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Taken once from groupedPlanning at construction, and every position-based lookup below
	 * indexes into this list.
	 */
	val listItems: List<OpenPlanning>? = groupedPlanning.plannings
	var context: Context? = null

	interface AdapterOnItemClickListener {
		fun onItemClick(position: Int)
	}

	override fun getItemCount(): Int {
		return listItems!!.size
	}

	fun getShift(position: Int): OpenPlanning {
		return listItems!![position]
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val shiftItem = holder as ShiftViewHolder
		val planningItem = listItems!![position]

		// Time string
		shiftItem.tvTime.text = TimeUtil.getFormattedTimeInterval(planningItem)
		// The duration in minutes from HistoryUtil is rendered into the shift type text view.
		shiftItem.tvShiftType.text = context!!.resources.getFormattedDurationFromMinutes(HistoryUtil.getPlanningDurationMinutes(planningItem))
		shiftItem.indicator.setBackgroundResource(CommonsR.color.shift_state_open)
		shiftItem.ibAccept.setImageResource(CommonsR.drawable.ic_add_black_24dp)
		shiftItem.indicator.visibility = View.GONE
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		context = parent.context
		val listItem = LayoutInflater.from(parent.context).inflate(R.layout.shiftplanning_list_item, parent, false)
		return ShiftViewHolder(listItem)
	}

	inner class ShiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

		val indicator: View
		val tvTime: TextView
		val tvShiftType: TextView
		val ibAccept: ImageView

		init {
			indicator = itemView.findViewById(R.id.indicator)
			tvTime = itemView.findViewById(R.id.tv_time)
			tvShiftType = itemView.findViewById(R.id.tv_shift_type)
			ibAccept = itemView.findViewById(R.id.iv_accept)
			itemView.setOnClickListener(this)
		}

		override fun onClick(view: View) {
			// Reports the holder's current adapter position, not the position it was bound at.
			onItemClickListener.onItemClick(adapterPosition)
		}
	}
}
