/*
 * Turns a week of shift-planning data into one flat RecyclerView list that mixes day headers,
 * section headers, shifts, open shifts, availabilities, add buttons and a closing divider. setData
 * walks seven days from the container's start date. It appends each day's rows in a fixed order
 * and records each day header's working state by its list index. getItemViewType maps each row's
 * runtime class back to a view type, onCreateViewHolder inflates one of five layouts for it, and
 * onBindViewHolder fills that layout. setData must run before any binding, because day headers and
 * availability rows read the stored container, and row clicks go to the optional
 * PlanningItemListener.
 */
package com.telvinor.driver.shiftplanning.adapter

import javax.inject.Inject

import android.content.Context
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.R as CommonsR
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.GroupedPlanning
import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.convertToPastMidnight
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.commons.util.isApprovedVacationOrFree
import com.telvinor.driver.commons.util.isPending
import com.telvinor.driver.commons.util.isSick
import com.telvinor.driver.commons.util.isVacation
import com.telvinor.driver.commons.util.trimOverlappingSuggestedAvailabilities
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.shiftplanning.PlanningItemListener
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.v2.mapper.NonDeliveryShiftSubTypeToStringResourceMapper
import org.threeten.bp.LocalDate
import java.util.Locale

/**
 * Holds a single heterogeneous list (listItems) in which the class of each element decides its
 * view type, so the order of elements in setData is the order shown on screen.
 */
class ShiftAdapter @Inject constructor(
    private val context: Context,
    private var preferencesManager: PreferencesManager,
    private val nonDeliveryShiftSubTypeMapper: NonDeliveryShiftSubTypeToStringResourceMapper,
    private val config: Config
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable: every click handler calls it with ?., so clicks do nothing until a listener is
     * set.
     */
    private var planningItemListener: PlanningItemListener? = null
    /**
     * Maps the list index of each day-header row to a WorkingType ordinal; it has keys only for
     * day headers, never for the rows beneath them.
     */
    private val workingTypeIndexMap = SparseIntArray()
    /**
     * The last container passed to setData; bind code for headers and availabilities reads it
     * back, so it must be set before the first bind.
     */
    private var data: ShiftPlanningDataContainer? = null
    /**
     * Holds LocalDate, SectionHeader, Planning, GroupedPlanning, Availability,
     * AddAvailabilityPlaceHolder and one Int footer, in display order.
     */
    private val listItems = ArrayList<Any>()

    fun setPlanningItemListener(planningItemListener: PlanningItemListener?) {
        this.planningItemListener = planningItemListener
    }

    /**
     * Rebuilds the whole list from scratch; clearing both collections first keeps stale indices in
     * workingTypeIndexMap from pointing at rows from an earlier week.
     */
    fun setData(data: ShiftPlanningDataContainer) {
        this.data = data
        workingTypeIndexMap.clear()
        listItems.clear()
        // Checked once against the week's start date and then reused for all seven days, not
        // checked per day.
        val canShowAvailabilities = HistoryUtil.canShowAvailabilityAtDate(data.fromDate)
        //add days
        for (dayOffset in 0 until 7) {
            // The index is taken before the day is added, so it is the day header's own position.
            // Example: if day 0 has a header, a section header, two shifts and a placeholder (five
            // rows at indices 0 to 4), day 1's header lands at index 5.
            val index = listItems.size
            // Defaults to NOT_WORKING and is overwritten below only when the day has plannings.
            workingTypeIndexMap.put(index, WorkingType.NOT_WORKING.ordinal)
            val day = data.fromDate.plusDays(dayOffset.toLong())
            listItems.add(day)
            // Despite its local name, this list holds all plannings for the day; it is used only
            // to decide the working state. The rows themselves come from the normal and
            // non-delivery lists.
            val absentPlannings = data.getAllPlanningsForDate(day)
            val normalPlannings = data.getNormalPlanningsForDate(day)

            //add shifts if we have them
            if (absentPlannings.isNotEmpty()) {
                val workingType: Int
                // Only the first planning decides the state, so a day whose first planning is an
                // absence is marked ABSENT even if later plannings are not absences.
                if (absentPlannings[0].isAbsence) {
                    workingType = WorkingType.ABSENT.ordinal
                } else {
                    workingType = WorkingType.WORKING.ordinal
                }
                workingTypeIndexMap.put(index, workingType)

                // Normal shifts are added only inside the non-empty check on all plannings, as a
                // header that carries their summed minutes followed by the plannings themselves.
                if (normalPlannings.isNotEmpty()) {
                    val headerItem = SectionHeader(
                        TYPE_SHIFT,
                        HistoryUtil.getDurationInMinutes(normalPlannings)
                    )
                    listItems.add(headerItem)
                    listItems.addAll(normalPlannings)
                }
            }
            //add open shift if we have them
            if (data.openShifts.size > 0) {
                // At most one grouped open-shift row per day; its header passes 0 minutes, so the
                // duration label is left blank when the header is bound.
                val singleGroupedOpenShift = data.getSingleGroupedOpenShiftsForDate(day)
                if (singleGroupedOpenShift != null) {
                    val headerItem = SectionHeader(TYPE_OPEN_SHIFT, 0)
                    listItems.add(headerItem)
                    listItems.add(singleGroupedOpenShift)
                }
            }

            // Non-delivery rows appear only when the config flag is on; getItemViewType still
            // routes any such Planning to TYPE_NON_DELIVERY_SHIFT.
            if (config.isNonDeliveryShiftEnabled) {
                val nonDeliveryPlannings = data.getNonDeliveryPlanningsForDate(day)
                if (nonDeliveryPlannings.isNotEmpty()) {

                    val headerItem = SectionHeader(
                        TYPE_NON_DELIVERY_SHIFT,
                        HistoryUtil.getDurationInMinutes(nonDeliveryPlannings)
                    )

                    listItems.add(headerItem)
                    listItems.addAll(nonDeliveryPlannings)
                }
            }

            //add availabilities if we have them
            val dailyAvailabilities = data.getAvailabilitiesForDate(day, true)
            // All three must hold: the week has any availabilities, the week's start allows
            // showing them, and this day has some.
            if (data.availabilities.size > 0 && canShowAvailabilities && dailyAvailabilities.isNotEmpty()) {
                // The header duration is summed over the untrimmed daily list, while the rows
                // added below are the trimmed list.
                val headerItem = SectionHeader(
                    TYPE_AVAILABILITY,
                    HistoryUtil.getDurationInMinutes(dailyAvailabilities)
                )
                listItems.add(headerItem)
                listItems.addAll(dailyAvailabilities.trimOverlappingSuggestedAvailabilities())
            }
            //add last item - placeholder to be able to add an availability
            if (data.canAddAvailabilityAtDate(day, preferencesManager)) {
                // Added last for the day, so the add button always sits below that day's shifts
                // and availabilities.
                listItems.add(AddAvailabilityPlaceHolder(day))
            }
        }

        // Add divider at the end
        listItems.add(TYPE_FOOTER)
        // A full reset is used because the list can change in any position after a rebuild.
        notifyDataSetChanged()
    }

    /**
     * Applied after the type-specific setup, so its indicator colour and tvShiftType visibility
     * take precedence. A non-absence planning ends with a mint indicator and a hidden type label,
     * and an absence ends with the absent colour and text.
     */
    private fun checkAndHandleAbsentShift(planning: Planning, vh: ShiftViewHolder) {
        if (planning.isAbsence) {
            vh.indicator.setBackgroundResource(CommonsR.color.shift_state_absent)
            vh.tvShiftType.setText(LocalizationR.string.absent_shift)
            vh.tvShiftType.visibility = View.VISIBLE
        } else {
            vh.indicator.setBackgroundResource(CommonsR.color.mint)
            vh.tvShiftType.visibility = View.GONE
        }
    }

    /**
     * Forwards to ViewUtil.setVisibility with a trailing true flag; the same call is made inline
     * for open shifts.
     */
    private fun displayNightIcon(v: ImageView, isVisible: Boolean) {
        ViewUtil.setVisibility(v, isVisible, true)
    }

    /**
     * SparseIntArray.get returns 0 for a missing key, which is NOT_WORKING's ordinal, so a
     * position without an entry reads as not working.
     */
    private fun getWorkTypeForPosition(position: Int): WorkingType {
        return WorkingType.entries[workingTypeIndexMap.get(position)]
    }

    /**
     * Absence overrides the given description and the indicator colour. Time text is dimmed to 0.4
     * alpha for absences, and setPaintFlags replaces all flags: strike-through for an unpaid
     * absence, otherwise anti-alias only.
     */
    private fun setDescriptionAndIcon(
        holder: ShiftViewHolder,
        planning: Planning,
        description: Int
    ) {
        holder.tvShiftType.setText(if (planning.isAbsence) LocalizationR.string.absent_shift else description)
        holder.indicator.setBackgroundResource(if (planning.isAbsence) CommonsR.color.shift_state_absent else CommonsR.color.shift_state_working)
        holder.tvTime.setAlpha(if (planning.isAbsence) 0.4f else 1f)
        holder.tvTime.setPaintFlags(if (planning.isUnpaidAbsence) Paint.STRIKE_THRU_TEXT_FLAG else Paint.ANTI_ALIAS_FLAG)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * The view type comes from the element's class and, for Planning and Availability, from a flag
     * on the element. Example: an Availability whose type is not NORMAL becomes
     * TYPE_SUGGESTED_AVAILABILITY.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]
        if (item is LocalDate) {
            return TYPE_HEADER
        } else if (item is Planning) {
            return if (item.isNonDeliveryShift) TYPE_NON_DELIVERY_SHIFT else TYPE_SHIFT
        } else if (item is GroupedPlanning) {
            return TYPE_OPEN_SHIFT
        } else if (item is Availability) {
            return if (item.type == Availability.Type.NORMAL) TYPE_AVAILABILITY else TYPE_SUGGESTED_AVAILABILITY
        } else if (item is AddAvailabilityPlaceHolder) {
            return TYPE_ADD_AVAILABILITY
        } else if (item is SectionHeader) {
            return TYPE_SECTION_HEADER
        } else if (item is Int) {
            return TYPE_FOOTER
        }
        // Reached only for an unexpected class; onCreateViewHolder has no case for -1 and throws.
        return INVALID_RES_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_HEADER -> return HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.shiftplanning_list_header, parent, false
                )
            )

            // Five view types share one row layout, so each bind branch has to reset state that
            // another type may have left on a recycled holder.
            TYPE_SHIFT, TYPE_NON_DELIVERY_SHIFT, TYPE_OPEN_SHIFT, TYPE_AVAILABILITY, TYPE_SUGGESTED_AVAILABILITY ->
                return ShiftViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.shiftplanning_list_item, parent, false
                    )
                )

            TYPE_ADD_AVAILABILITY -> return AddAvailabilityViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.shiftplanning_list_availability_button,
                    parent,
                    false
                )
            )

            TYPE_SECTION_HEADER -> return SectionHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.shiftplanning_section_header, parent, false
                )
            )

            TYPE_FOOTER -> return SectionFooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.shiftplanning_list_divider, parent, false
                )
            )
        }

        // Every view type that getItemViewType can produce, apart from INVALID_RES_ID, is handled
        // above.
        throw RuntimeException("Unknown view type")
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            TYPE_HEADER -> {
                val day = listItems[position] as LocalDate
                // Formats the date as abbreviated weekday, abbreviated month and two-digit day.
                val dateString = TimeUtil.getFormattedDate(day, "EEE, MMM dd")
                val holder = viewHolder as HeaderViewHolder
                holder.tvHeader.text = dateString
                holder.dividerHeader.visibility =
                    if (position != 0) View.VISIBLE else View.GONE
                var iconResId = INVALID_RES_ID
                val workingType = getWorkTypeForPosition(position)
                // The absence checks take priority over the working state in the chain below; a
                // day with no matching case gets no icon and no label.
                val absence = data!!.getAbsenceForDate(day)
                val isApprovedHolidayOrOff = isApprovedVacationOrFree(absence)
                val isPaidVacation = isVacation(absence)
                val isPendingVacation = isPending(absence)
                val isSickAbsence = isSick(absence)

                if (isApprovedHolidayOrOff) {
                    iconResId = CommonsR.drawable.ic_vacation
                    holder.shiftplanningTypeLabel.setText(
                        if (isPaidVacation)
                            LocalizationR.string.paid_vacation
                        else
                            LocalizationR.string.unpaid_vacation
                    )
                } else if (isPendingVacation) {
                    iconResId = CommonsR.drawable.ic_vacation
                    holder.shiftplanningTypeLabel.setText(LocalizationR.string.pending_vacation)
                } else if (isSickAbsence) {
                    iconResId = CommonsR.drawable.ic_sick
                    holder.shiftplanningTypeLabel.setText(LocalizationR.string.sick_day)
                } else if (workingType == WorkingType.WORKING) {
                    iconResId = CommonsR.drawable.ic_working
                    holder.shiftplanningTypeLabel.setText(LocalizationR.string.working_day)
                } else if (workingType == WorkingType.ABSENT) {
                    iconResId = CommonsR.drawable.ic_working
                    holder.shiftplanningTypeLabel.setText(LocalizationR.string.working_day)
                }

                // The icon and label are shown or hidden together, depending on whether any branch
                // above chose an icon.
                val isValidIconResId = iconResId != INVALID_RES_ID

                holder.tvHeader.setAlpha(1f)
                ViewUtil.setVisibility(holder.ivIcon, isValidIconResId)
                ViewUtil.setVisibility(holder.shiftplanningTypeLabel, isValidIconResId)

                if (isValidIconResId) {
                    holder.ivIcon.setImageResource(iconResId)
                }
            }

            TYPE_SHIFT -> {
                val holder = viewHolder as ShiftViewHolder
                val planning = listItems[position] as Planning
                holder.tvTime.text = TimeUtil.getFormattedTimeInterval(planning)
                // Clears any listener left over from an open-shift or availability row that this
                // recycled holder showed before.
                holder.itemView.setOnClickListener(null)
                if (planning.isBonusShift) {
                    setDescriptionAndIcon(holder, planning, LocalizationR.string.bonus_shift)
                } else if (!planning.isNormalShift) {
                    // Logs plannings that are neither bonus nor normal, then falls back to the
                    // normal-shift label.
                    ScooberLog.w(
                        "ShiftPlanning",
                        "Error",
                        "ShiftAdapter",
                        "Unsupported shift type: " + planning.shiftType
                    )

                    setDescriptionAndIcon(holder, planning, LocalizationR.string.normal_shift)
                } else {
                    setDescriptionAndIcon(holder, planning, LocalizationR.string.normal_shift)
                }
                displayNightIcon(holder.nightShiftIcon, planning.isPastMidnight)
                // Hidden explicitly because open-shift and availability rows show this icon on the
                // shared layout.
                holder.ivAccept.visibility = View.GONE
                checkAndHandleAbsentShift(planning, holder)
            }

            TYPE_NON_DELIVERY_SHIFT -> {
                val holder = viewHolder as ShiftViewHolder
                val planning = listItems[position] as Planning
                holder.tvTime.text = TimeUtil.getFormattedTimeInterval(planning)
                holder.itemView.setOnClickListener(null)
                holder.ivAccept.visibility = View.GONE
                // Shows the label card for non-delivery rows; its text is set only when the
                // planning has a subtype, otherwise the recycled text stays.
                holder.shiftTypeLabel.visibility = View.VISIBLE
                planning.nonDeliveryShiftSubType?.let { subType ->
                    holder.labelName.text = nonDeliveryShiftSubTypeMapper.map(subType)
                }
                checkAndHandleAbsentShift(planning, holder)
            }

            TYPE_OPEN_SHIFT -> {
                val holder = viewHolder as ShiftViewHolder
                val planning = listItems[position] as GroupedPlanning
                holder.tvTime.text = TimeUtil.getFormattedTimeInterval(planning)
                displayNightIcon(holder.nightShiftIcon, planning.isPastMidnight)
                holder.indicator.setBackgroundResource(CommonsR.color.shift_state_open)
                holder.tvTime.setAlpha(1f)
                // Open shifts reuse the accept icon slot with an add icon and make the whole row
                // open the open-shift options.
                holder.ivAccept.setImageResource(CommonsR.drawable.ic_add_black_24dp)
                holder.ivAccept.visibility = View.VISIBLE
                ViewUtil.setVisibility(holder.nightShiftIcon, planning.isPastMidnight, true)
                holder.itemView.setOnClickListener(View.OnClickListener {
                    planningItemListener?.showOpenShiftOptions(planning)
                })
                // The plural form and the number both come from planning.count.
                holder.tvShiftType.text = context.resources.getQuantityString(
                    R.plurals.option,
                    planning.count,
                    planning.count
                )
            }

            TYPE_AVAILABILITY -> {
                val availability = listItems[position] as Availability
                val holder = viewHolder as ShiftViewHolder
                holder.tvTime.text = TimeUtil.getFormattedTimeInterval(availability)
                holder.indicator.setBackgroundResource(CommonsR.color.availability_color)
                val canEditAvailabilityAtDate =
                    HistoryUtil.canEditAvailabilityAtDate(availability.startTimeLocal!!.toLocalDate())
                if (canEditAvailabilityAtDate) {
                    holder.ivAccept.visibility = View.VISIBLE
                    holder.ivAccept.setImageResource(CommonsR.drawable.ic_edit_grey_24dp)
                } else {
                    holder.ivAccept.visibility = View.GONE
                }

                // The list is fetched from the container at bind time. The menu gets that list and
                // the position of this availability in it, found with indexOf, so the position
                // refers to the untrimmed daily list, not the trimmed rows on screen.
                val localDate =
                    data!!.getAvailabilitiesForDate(
                        availability.startTimeLocal!!.toLocalDate(),
                        true
                    )
                holder.itemView.setOnClickListener(View.OnClickListener {
                    planningItemListener?.showAvailabilityMenu(
                        localDate as ArrayList<Availability>,
                        localDate.indexOf(availability),
                        canEditAvailabilityAtDate,
                        false
                    )
                })
                displayNightIcon(holder.nightShiftIcon, availability.isPastMidnight)
            }

            TYPE_ADD_AVAILABILITY -> {
                val holder = listItems[position] as AddAvailabilityPlaceHolder
                // A fresh Availability is built on every bind from the stored preferred start and
                // end hours for this placeholder's date, and shifted past midnight when midnight
                // shifts are allowed.
                val newAvailability = Availability()
                newAvailability.date = TimeUtil.getShortDate(holder.localDate)
                newAvailability.fromHour = preferencesManager.startingTimeHours
                newAvailability.fromMinute = preferencesManager.startingTimeMinutes
                newAvailability.toHour = preferencesManager.endingTimeHours
                newAvailability.toMinute = preferencesManager.endingTimeMinutes
                if (preferencesManager.areMidnightShiftsAllowed) {
                    newAvailability.convertToPastMidnight()
                }
                val addAvailabilityViewHolder = viewHolder as AddAvailabilityViewHolder
                addAvailabilityViewHolder.shiftplanningAvailabilityButton.setOnClickListener(
                    View.OnClickListener {
                        // Passes a one-element list with index 0, with the edit flag true and the
                        // last flag true; existing availabilities pass false as the last flag.
                        planningItemListener?.showAvailabilityMenu(
                            arrayListOf(newAvailability),
                            0,
                            true,
                            true
                        )
                    })
                // Button text is a plus sign, a space and the localised availability label.
                addAvailabilityViewHolder.shiftplanningAvailabilityButton.text = String.format(
                    Locale.getDefault(),
                    "+ %s",
                    context.getString(LocalizationR.string.availability)
                )
            }

            TYPE_SUGGESTED_AVAILABILITY -> {
                val availability = listItems[position] as Availability
                val holder = viewHolder as ShiftViewHolder
                holder.tvTime.text = TimeUtil.getFormattedTimeInterval(availability)
                holder.tvShiftType.text = context.getString(LocalizationR.string.suggested)
                holder.indicator.setBackgroundResource(CommonsR.color.availability_edit_duration_color)
                // Tapping first notifies the listener, then fades the overlay in from 0 to 1 alpha
                // over the platform's medium animation time.
                holder.itemView.setOnClickListener(View.OnClickListener {
                    planningItemListener?.addSuggestedAvailability(availability)
                    holder.suggestionAnimationOverlay.visibility = View.VISIBLE
                    holder.suggestionAnimationOverlay.alpha = 0f
                    val animator = holder.suggestionAnimationOverlay.animate().alpha(1f)
                    animator.setDuration(
                        context.resources
                            .getInteger(android.R.integer.config_mediumAnimTime).toLong()
                    )
                    animator.start()
                })
                // Hidden on every bind so that a recycled holder does not keep an overlay from an
                // earlier tap.
                holder.suggestionAnimationOverlay.visibility = View.GONE
                displayNightIcon(holder.nightShiftIcon, availability.isPastMidnight)
            }

            TYPE_SECTION_HEADER -> {
                val sectionHeader = listItems[position] as SectionHeader
                val holder = viewHolder as SectionHeaderViewHolder
                // setData creates section headers only for these four section types, so every
                // header created there gets a title and colour here.
                when (sectionHeader.sectionType) {
                    TYPE_SHIFT -> {
                        holder.sectionHeader.text =
                            context.getString(LocalizationR.string.normal_shift)
                        holder.sectionHeader.setTextColor(
                            ContextCompat.getColor(
                                context,
                                CommonsR.color.shift_state_working
                            )
                        )
                    }

                    TYPE_OPEN_SHIFT -> {
                        holder.sectionHeader.text =
                            context.getString(LocalizationR.string.open_shift)
                        holder.sectionHeader.setTextColor(
                            ContextCompat.getColor(
                                context,
                                CommonsR.color.shift_state_open
                            )
                        )
                    }

                    TYPE_AVAILABILITY -> {
                        holder.sectionHeader.text =
                            context.getString(LocalizationR.string.availabilities)
                        holder.sectionHeader.setTextColor(
                            ContextCompat.getColor(
                                context,
                                CommonsR.color.availability_color
                            )
                        )
                    }

                    TYPE_NON_DELIVERY_SHIFT -> {
                        holder.sectionHeader.text =
                            context.getString(LocalizationR.string.non_delivery_shift)
                        holder.sectionHeader.setTextColor(
                            ContextCompat.getColor(
                                context,
                                CommonsR.color.shift_state_working
                            )
                        )
                    }
                }

                // A non-positive total shows an empty label; open-shift headers always pass 0 and
                // so never show a duration.
                holder.sectionHeaderDuration.text =
                    if (sectionHeader.totalDuration <= 0) "" else context.resources.getFormattedDurationFromMinutes(
                        sectionHeader.totalDuration
                    )
            }
        }
    }

    /**
     * Stored by ordinal in workingTypeIndexMap, so NOT_WORKING must stay first: missing keys read
     * as 0.
     */
    private enum class WorkingType {
        NOT_WORKING, WORKING, ABSENT
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeader: TextView = itemView.findViewById(R.id.tv_header)
        val shiftplanningTypeLabel: TextView = itemView.findViewById(R.id.shiftplanning_type_label)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val dividerHeader: View = itemView.findViewById(R.id.divider_header)
    }

    /**
     * Holds the views common to all row types that use the shared item layout.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val ivAccept: ImageView = itemView.findViewById(R.id.iv_accept)
        val tvShiftType: TextView = itemView.findViewById(R.id.tv_shift_type)
        val suggestionAnimationOverlay: View =
            itemView.findViewById(R.id.suggestion_animation_overlay)
    }

    /**
     * Adds the indicator, the non-delivery label card and the night icon used by shift, open-shift
     * and availability rows.
     */
    inner class ShiftViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val indicator: View = itemView.findViewById(R.id.indicator)
        val shiftTypeLabel: CardView = itemView.findViewById(R.id.shift_type_label)
        val labelName: TextView = itemView.findViewById(R.id.tv_label_name)
        val nightShiftIcon: ImageView = itemView.findViewById(R.id.iv_night_shift)
    }

    inner class AddAvailabilityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shiftplanningAvailabilityButton: Button =
            itemView.findViewById(R.id.shiftplanning_availability_button)
    }

    inner class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionHeader: TextView = itemView.findViewById(R.id.section_header)
        val sectionHeaderDuration: TextView = itemView.findViewById(R.id.section_header_duration)
    }

    /**
     * The footer divider has nothing to bind.
     */
    inner class SectionFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Marks where a day's add-availability button goes and carries the day that the new
     * availability is built for.
     */
    private inner class AddAvailabilityPlaceHolder(val localDate: LocalDate)

    //Class used to denote a section header like "Open Shift" / "Availability"
    private inner class SectionHeader(val sectionType: Int, totalDurationInMinutes: Int) {
        /**
         * Total minutes summed from the section's items, or 0 for open shifts.
         */
        val totalDuration: Int = totalDurationInMinutes
    }

    /**
     * View-type ids must be distinct, and TYPE_FOOTER's value is also the list element that stands
     * for the footer row.
     */
    companion object {
        /**
         * Serves both as the "no icon chosen" marker in day headers and as the fallback view type
         * for unknown elements.
         */
        private const val INVALID_RES_ID = -1
        private const val TYPE_HEADER = 0
        private const val TYPE_SHIFT = 1
        private const val TYPE_OPEN_SHIFT = 2
        private const val TYPE_AVAILABILITY = 3
        private const val TYPE_ADD_AVAILABILITY = 4
        private const val TYPE_SUGGESTED_AVAILABILITY = 5
        private const val TYPE_SECTION_HEADER = 6
        private const val TYPE_FOOTER = 7
        private const val TYPE_NON_DELIVERY_SHIFT = 8
    }
}
