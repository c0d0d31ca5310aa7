/*
 * Replaces the view ChannelHeaderComponent would build with a plain Toolbar that has a white
 * background, a back arrow and a localized title. Navigation clicks go through
 * onLeftButtonClicked, which first calls any listener set by setBackPressListener and then the
 * base handling. The listener is read at click time, so it can be set before or after the view is
 * created.
 */
package com.telvinor.driver.chat.sendbird.uikit

import javax.inject.Inject

import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.telvinor.driver.chat.R
import com.telvinor.driver.commons.R as CommonsR
import com.telvinor.driver.localization.R as LocalizationR

class ConversationHeaderModule @Inject constructor() : ChannelHeaderComponent() {

    /**
     * Holds the last toolbar made by onCreateView; it is null until then.
     */
    private var toolbar: Toolbar? = null
    private var onBackPress: View.OnClickListener? = null


    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): View = Toolbar(context).apply {
        setBackgroundColor(
            ResourcesCompat.getColor(
                context.resources,
                CommonsR.color.white,
                null
            )
        )
        setTitleTextAppearance(
            context,
            R.style.SendbirdH1OnDark01
        )
        setNavigationIcon(R.drawable.baseline_arrow_back_ios_24)
        setNavigationOnClickListener {
            onLeftButtonClicked(it)
        }
        elevation = TOOLBAR_ELEVATION
        title = context.getString(LocalizationR.string.ticket_history_toolbar_title)

    }.also { toolbar = it }


    /**
     * The custom listener runs before the base class's own left-button handling. With no listener
     * set, only the base handling runs.
     */
    override fun onLeftButtonClicked(view: View) {
        onBackPress?.onClick(view)
        super.onLeftButtonClicked(view)
    }

    fun setBackPressListener(clickListener: View.OnClickListener) {
        this.onBackPress = clickListener
    }

    private companion object {
        const val TOOLBAR_ELEVATION = 10f
    }
}
