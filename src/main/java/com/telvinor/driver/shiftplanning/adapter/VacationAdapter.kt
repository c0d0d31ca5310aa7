/*
 * Shows absences in a RecyclerView grouped into three sections (pending, approved, declined), each
 * headed by a title and a day total, with a footer row at the end. The init block flattens the
 * input into listItems, a mixed list of VacationHeader objects, Absence objects and an Int marker,
 * built once at construction. getItemViewType maps each element's runtime type to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Only pending
 * rows react to taps, passing their Absence to the VacationClickListener.
 */
package com.telvinor.driver.shiftplanning.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.driver.commons.R as CommonsR
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.util.JobHistoryUtil
import com.telvinor.driver.commons.util.TimeUtil

import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

class VacationAdapter(vacations: List<Absence>, private val context: Context,
                      private val vacationClickListener: VacationClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Element order defines row positions, and every element's type must be one of those handled
     * in getItemViewType.
     */
    private val listItems: MutableList<Any> = ArrayList()

    companion object {
        private const val DATE_PATTERN_VACATION_LIST = "MMM dd, yy"
        //Types of table cells
        const val TYPE_HEADER = 0
        const val TYPE_VACATION = 1
        // This value is also the footer element stored in listItems, so getItemViewType treats any
        // Int element as the footer.
        const val TYPE_FOOTER = 2
    }

    //Adds items to listItems list as headers followed by their vacations
    init {
        var vacationHeader = VacationHeader(context.getString(LocalizationR.string.pending_vacations), CommonsR.color.availability_edit_duration_color)
        // Mutable day counter shared by all three sections and reset with set(0) before each one.
        val integer = AtomicInteger()
        // The header is added before its absences but its days are filled in after the loop;
        // because the list holds the same object, the later assignment shows up when the row is
        // bound.
        listItems.add(vacationHeader)
        // A header is added even when its section is empty. An absence matching none of the three
        // flags is left out, and one matching several appears in each matching section.
        for (vacation in vacations) {
            if (vacation.isPending) {
                listItems.add(vacation)
                // For example, if getDaysFromVacation returns 3 and 2 for two pending absences,
                // the pending header ends with days = 5.
                integer.addAndGet(JobHistoryUtil.getDaysFromVacation(vacation))
            }
        }
        vacationHeader.days = integer.get()

        vacationHeader = VacationHeader(context.getString(LocalizationR.string.approved_vacations), CommonsR.color.main_color)
        listItems.add(vacationHeader)
        integer.set(0)
        for (vacation in vacations) {
            if (vacation.isApproved) {
                listItems.add(vacation)
                integer.addAndGet(JobHistoryUtil.getDaysFromVacation(vacation))
            }
        }
        vacationHeader.days = integer.get()

        vacationHeader = VacationHeader(context.getString(LocalizationR.string.declined_vacations), CommonsR.color.availability_edit_duration_color)
        listItems.add(vacationHeader)
        integer.set(0)
        for (vacation in vacations) {
            if (vacation.isDeclined) {
                listItems.add(vacation)
                integer.addAndGet(JobHistoryUtil.getDaysFromVacation(vacation))
            }
        }
        vacationHeader.days = integer.get()

        // Added last, so the footer is always the final row.
        listItems.add(TYPE_FOOTER)
    }

    private fun getLocalizedAbsenceReason(absence: Absence): String {
        // Matching is exact and case-sensitive; any other reason, including null, yields an empty
        // label.
        return when (absence.reason) {
            "vacation" -> context.getString(LocalizationR.string.leave_reason_vacation)
            "free" -> context.getString(LocalizationR.string.leave_reason_free)
            "sick" -> context.getString(LocalizationR.string.leave_reason_sick)
            else -> ""
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val listObject = listItems[position]
        // -1 is not produced for the contents built in init; if it were, onCreateViewHolder would
        // throw.
        return when (listObject) {
            is VacationHeader -> {
                TYPE_HEADER
            }
            is Absence -> {
                TYPE_VACATION
            }
            is Int -> {
                TYPE_FOOTER
            }
            else -> {
                -1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have no branch because their layout needs no data.
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                val headerViewHolder = holder as HeaderViewHolder
                val vacationHeader = listItems[position] as VacationHeader

                headerViewHolder.tvHeader.text = vacationHeader.text
                // color holds a color resource id, which is resolved to an actual color here.
                headerViewHolder.tvHeader.setTextColor(ContextCompat.getColor(context, vacationHeader.color))

                // The int-only setTextAppearance overload exists only from API 23; older devices
                // keep the layout's own text style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    headerViewHolder.tvHeader.setTextAppearance(CommonsR.style.MediumFontStyleBase)
                }

                //We want to align this label to the right
                val layoutParams = headerViewHolder.shiftplanningTypeLabel.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                headerViewHolder.shiftplanningTypeLabel.layoutParams = layoutParams
                headerViewHolder.shiftplanningTypeLabel.visibility = View.VISIBLE
                // Zero days shows nothing. Otherwise the plural resource picks its form by
                // quantity, e.g. days = 1 selects the singular string and days = 5 the plural,
                // with the number passed as the format argument.
                if (vacationHeader.days == 0) {
                    headerViewHolder.shiftplanningTypeLabel.text = ""
                } else {
                    headerViewHolder.shiftplanningTypeLabel.text = context.resources.getQuantityString(R.plurals.day, vacationHeader.days, vacationHeader.days)
                }

                //No divider above the first header
                headerViewHolder.dividerHeader.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
            TYPE_VACATION -> {
                val vacationViewHolder = holder as VacationViewHolder
                val item = listItems[position] as Absence
                // requireNotNull throws IllegalArgumentException if either parsed date is null.
                vacationViewHolder.tvTime.text = String.format(Locale.getDefault(), "%s - %s",
                        TimeUtil.getFormattedDate(requireNotNull(item.fromDateParsed), DATE_PATTERN_VACATION_LIST),
                        TimeUtil.getFormattedDate(requireNotNull(item.toDateParsed), DATE_PATTERN_VACATION_LIST))
                vacationViewHolder.tvShiftType.text = getLocalizedAbsenceReason(item)
                // Holders are recycled, so the icon and click listener are cleared first;
                // otherwise an approved or declined row could keep a pending row's edit icon and
                // click action.
                vacationViewHolder.ivAccept.visibility = View.GONE
                vacationViewHolder.itemView.setOnClickListener(null)

                //Approved vacations are not editable, so the edit icon stays hidden
                if (item.isApproved) {
                    vacationViewHolder.indicator.setBackgroundResource(CommonsR.color.approved_vacation)

                    //For pending vacations we enable the on click listener to edit the vacation
                } else if (item.isPending) {
                    vacationViewHolder.indicator.setBackgroundResource(CommonsR.color.pending_vacation)
                    vacationViewHolder.ivAccept.visibility = View.VISIBLE
                    vacationViewHolder.ivAccept.setImageResource(CommonsR.drawable.ic_edit_grey_24dp)
                    // The lambda captures the Absence bound at this position and passes it to the
                    // listener.
                    vacationViewHolder.itemView.setOnClickListener { vacationClickListener.onVacationClicked(item) }

                    //Declined vacations get no edit icon
                } else if (item.isDeclined) {
                    // Declined rows reuse the pending indicator color and stay non-clickable.
                    vacationViewHolder.indicator.setBackgroundResource(CommonsR.color.pending_vacation)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.shiftplanning_list_header, parent, false)
                HeaderViewHolder(headerView)
            }
            TYPE_VACATION -> {
                val vacationView = LayoutInflater.from(parent.context).inflate(R.layout.shiftplanning_list_item, parent, false)
                VacationViewHolder(vacationView)
            }
            TYPE_FOOTER -> {
                val footerView = LayoutInflater.from(parent.context).inflate(R.layout.shiftplanning_list_divider, parent, false)
                FooterViewHolder(footerView)
            }
            else -> {
                // Reached only for view types other than the three constants.
                throw RuntimeException("Unknown view type")
            }
        }
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    inner class VacationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indicator: View = itemView.findViewById(R.id.indicator)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvShiftType: TextView = itemView.findViewById(R.id.tv_shift_type)
        val ivAccept: ImageView = itemView.findViewById(R.id.iv_accept)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeader: TextView = itemView.findViewById(R.id.tv_header)
        val shiftplanningTypeLabel: TextView = itemView.findViewById(R.id.shiftplanning_type_label)
        val dividerHeader: View = itemView.findViewById(R.id.divider_header)
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * days starts at 0 and is assigned by init only after the header's section has been filled.
     */
    private inner class VacationHeader(val text: String, val color: Int) {
        var days = 0
    }

    /**
     * Implemented by the adapter's owner and invoked only for taps on pending rows.
     */
    interface VacationClickListener {
        fun onVacationClicked(absence: Absence)
    }
}
