/*
 * Fills the inherited params with a localized hint string, a color state list and a left-button
 * drawable. It then lets MessageInputComponent build the view from them.
 */
package com.telvinor.driver.chat.sendbird.uikit

import javax.inject.Inject

import com.sendbird.uikit.modules.components.MessageInputComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.telvinor.driver.chat.R
import com.telvinor.driver.localization.R as LocalizationR

class ConversationInputModule @Inject constructor() : MessageInputComponent() {

    private fun configureParams(context: Context) {
        val params = params
        // One color state list is loaded once and passed to two params setters.
        val colorStateList = ResourcesCompat.getColorStateList(
            context.resources,
            R.color.attachment_icon_color,
            null
        )

        params.s(context.getString(LocalizationR.string.chat_hint_type_a_message))
        params.w(colorStateList)
        params.v(getIcon(context, R.drawable.sb_message_input_left_button_icon))
        params.A(colorStateList)
    }

    /**
     * Passes null as the theme, so the drawable is loaded without a theme; the result is nullable.
     */
    private fun getIcon(context: Context, id: Int) =
        ResourcesCompat.getDrawable(
            context.resources,
            id,
            null
        )


    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Params are filled before super.onCreateView so the values are in place when the base
        // class builds the view.
        configureParams(context)
        return super.onCreateView(context, inflater, parent, savedInstanceState)
    }
}
