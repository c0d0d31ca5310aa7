/*
 * Sets a tinted status icon on an ImageView according to a message's sending status. Icon and
 * colour ids are resolved through AppCompatResources, and the tint is applied to a wrapped,
 * mutated copy of the drawable.
 */
package com.telvinor.driver.chat.sendbird.chat.imported

import com.sendbird.uikit.R as SendbirdR
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.content.res.AppCompatResources
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.BaseMessage

object DrawableUtils {

    /**
     * A tint id of 0 means no tint, so the drawable is returned as loaded.
     */
    private fun setTintList(context: Context, @DrawableRes id: Int, @ColorRes tintList: Int): Drawable? {
        if (tintList == 0) {
            return AppCompatResources.getDrawable(context, id)
        }
        return setTintList(AppCompatResources.getDrawable(context, id), AppCompatResources.getColorStateList(context, tintList))
    }

    fun drawStatus(view: ImageView, message: BaseMessage) {
        val context = view.context
        // CANCELED and FAILED share the failed icon; any status not listed leaves the view's
        // current image unchanged.
        when (message.e0()) {
            SendingStatus.CANCELED, SendingStatus.FAILED -> view.setImageDrawable(setTintList(context, SendbirdR.drawable.sb_icon_failed, SendbirdR.color.sb_status_failed))
            SendingStatus.SUCCEEDED -> view.setImageDrawable(setTintList(context, SendbirdR.drawable.sb_icon_sent, SendbirdR.color.sb_status_sent))
            SendingStatus.PENDING -> view.setImageDrawable(setTintList(context, SendbirdR.drawable.sb_icon_pending, SendbirdR.color.sb_status_pending))
            else -> {}
        }
    }

    private fun setTintList(drawable: Drawable?, tintList: ColorStateList?): Drawable? {
        var drawable = drawable
        // If either resource did not resolve, the input is returned as is, which may be null or
        // untinted.
        if (drawable == null || tintList == null) return drawable
        // mutate() keeps the tint from spreading to other drawables loaded from the same resource.
        drawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTintList(drawable, tintList)
        return drawable
    }
}
