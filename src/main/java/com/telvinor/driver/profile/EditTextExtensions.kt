/*
 * Adds a clear button to an EditText. A text watcher shows the clear icon at the end while text is
 * present and keeps the optional start icon. A touch listener empties the field when a tap is
 * released inside the right padding.
 */
package com.telvinor.driver.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText

import androidx.annotation.DrawableRes

import com.telvinor.driver.R

fun EditText.setupClearButtonWithAction(@DrawableRes drawableStart: Int = 0) {
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            val clearDrawable = if (editable.isNullOrEmpty()) 0 else R.drawable.ic_clear_edit_field_24dp
            setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, clearDrawable, 0)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // compoundPaddingRight includes the end drawable, so the hit zone covers the icon. For
            // example, width 400 and padding 64 accept x ≥ 336.
            if (motionEvent.x >= (this.width - this.compoundPaddingRight)) {
                setText("")
                return@setOnTouchListener true
            }

        }
        return@setOnTouchListener false
    }
}
