/*
 * Edits one vacation as a start date, an end date and a comment, then hands the result to a
 * listener as an Absence. Tapping either the label or the button for a date opens a
 * DatePickerDialog, and its callback checks the choice against today and the other date before
 * storing it and updating the button text. The start picker may move the end date; the end picker
 * only accepts or rejects. Apply and delete only call the registered listeners, which do any
 * saving or removing.
 */
package com.telvinor.driver.shiftplanning.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.localization.R as LocalizationR
import org.threeten.bp.LocalDate
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

class VacationView(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private var btDelete: Button
    private var btFrom: Button
    private var btUntil: Button
    private var etComments: EditText
    private var deletedListener: OnVacationDeletedListener? = null
    private var setlistener: OnVacationSetListener? = null
    /**
     * Captured once when the view is built, so it stays the same day even if the view outlives
     * midnight; both selected dates start on it.
     */
    private var minimumDate = LocalDate.now()
    private var selectedDateFrom = minimumDate

    private var selectedDateUntil = minimumDate

    init {
        inflate(context, R.layout.view_vacation, this)
        btFrom = findViewById(R.id.bt_from)
        btUntil = findViewById(R.id.bt_until)
        etComments = findViewById(R.id.et_comment)
        btDelete = findViewById(R.id.bt_delete)

        // Both the label and the button open the same picker, so either can be tapped.
        findViewById<View>(R.id.tv_from).setOnClickListener { showDatePickerFrom() }
        btFrom.setOnClickListener { showDatePickerFrom() }
        findViewById<View>(R.id.tv_until).setOnClickListener { showDatePickerUntil() }
        btUntil.setOnClickListener { showDatePickerUntil() }

        btDelete.setOnClickListener { deleteVacation() }

        findViewById<View>(R.id.bt_apply).setOnClickListener {
            setVacation()
        }
    }

    private fun deleteVacation() {
        deletedListener?.onVacationDeletedClick()
    }

    private fun getFormattedDate(date: LocalDate): String {
        return TimeUtil.getFormattedDate(date, FormatStyle.FULL)
    }

    /**
     * Dates go out as ISO strings such as "2024-03-10", apart from the long on-screen form; if no
     * listener is set, Apply does nothing.
     */
    private fun setVacation() {
        val vacation = Absence()
        vacation.comments = etComments.text.toString()
        vacation.fromDate = TimeUtil.getFormattedDate(selectedDateFrom, "yyyy-MM-dd")
        vacation.toDate = TimeUtil.getFormattedDate(selectedDateUntil, "yyyy-MM-dd")

        setlistener?.onVacationSet(vacation)
    }

    private fun showDatePickerFrom() {
        // DatePickerDialog counts months from 0, so month + 1 turns its March (2) into LocalDate's
        // 3; the dialog is opened with monthValue - 1 for the same reason.
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val day = LocalDate.of(year, month + 1, dayOfMonth)
                if (day.isBefore(minimumDate)) {
                    Toast.makeText(
                        context,
                        LocalizationR.string.you_cant_pick_an_earlier_date,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@OnDateSetListener
                }

                // Start moved past the end: shift the end so the range keeps its length
                if (day.isAfter(selectedDateUntil)) {
                    // The length is measured before selectedDateFrom changes below, so the old
                    // start is used: from the 10th until the 12th is 2 days, and picking the 20th
                    // moves the end to the 22nd. Assigning the start first would give a length of
                    // 0 here.
                    selectedDateUntil = day.plusDays(
                        ChronoUnit.DAYS.between(
                            selectedDateFrom,
                            selectedDateUntil
                        )
                    )
                }

                selectedDateFrom = day
                btFrom.text = getFormattedDate(day)
                // The end label is refreshed every time, because the end date may have been
                // shifted above.
                btUntil.text = getFormattedDate(selectedDateUntil)
            }

        val year: Int = selectedDateFrom.year
        val month: Int = selectedDateFrom.monthValue - 1
        val day: Int = selectedDateFrom.dayOfMonth

        val dialog = DatePickerDialog(context, onDateSetListener, year, month, day)
        dialog.show()
    }

    private fun showDatePickerUntil() {
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val day = LocalDate.of(year, month + 1, dayOfMonth)
                if (day.isBefore(minimumDate)) {
                    Toast.makeText(
                        context,
                        LocalizationR.string.you_cant_pick_an_earlier_date,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@OnDateSetListener
                }
                // A one-day vacation is allowed: an end equal to the start passes, and only
                // earlier days are rejected.
                if (day.isBefore(selectedDateFrom)) {
                    Toast.makeText(context, LocalizationR.string.end_date_has_to_be_after_start, Toast.LENGTH_SHORT)
                        .show()
                    return@OnDateSetListener
                }
                selectedDateUntil = day
                btUntil.text = getFormattedDate(day)
            }

        val year: Int = selectedDateUntil.year
        val month: Int = selectedDateUntil.monthValue - 1
        val day: Int = selectedDateUntil.dayOfMonth

        val dialog = DatePickerDialog(context, onDateSetListener, year, month, day)
        dialog.show()
    }

    fun setComment(comment: String) {
        etComments.setText(comment)
    }

    /**
     * Stores the date as given for pre-filling; the today and ordering checks apply only to dialog
     * picks.
     */
    fun setFrom(from: LocalDate) {
        selectedDateFrom = from
        btFrom.text = getFormattedDate(from)
    }

    fun setOnVacationDeletedListener(deletedListener: OnVacationDeletedListener?) {
        this.deletedListener = deletedListener
        // The delete button shows only while a listener exists, so passing null hides it.
        btDelete.visibility = if (deletedListener == null) View.GONE else View.VISIBLE
    }

    fun setOnVacationSetListener(listener: OnVacationSetListener) {
        setlistener = listener
    }

    fun setUntil(until: LocalDate) {
        selectedDateUntil = until
        btUntil.text = getFormattedDate(until)
    }

    interface OnVacationDeletedListener {
        fun onVacationDeletedClick()
    }

    interface OnVacationSetListener {
        fun onVacationSet(vacation: Absence)
    }

}
