package com.telvinor.driver.chat.sendbird.chat.imported

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import com.sendbird.uikit.c_2
import com.sendbird.uikit.e_2
import androidx.appcompat.content.res.AppCompatResources
import ui.L_2
import ui.i_2

object DrawableUtils {

    /**
     * A tint of 0 means no color resource, so the drawable is returned untinted.
     */
    private fun setTintList(context: Context, @DrawableRes id: Int, @ColorRes tintList: Int): Drawable? {
        if (tintList == 0) {
            return AppCompatResources.getDrawable(context, id)
        }
        return setTintList(AppCompatResources.getDrawable(context, id), AppCompatResources.getColorStateList(context, tintList))
    }

    fun drawStatus(view: ImageView, message: i_2) {
        val context = view.context
        // Any other status leaves the image as it was.
        when (message.e0()) {
            L_2.CANCELED, L_2.FAILED -> view.setImageDrawable(setTintList(context, e_2.r, c_2.h))
            L_2.SUCCEEDED -> view.setImageDrawable(setTintList(context, e_2.m, c_2.Q))
            L_2.PENDING -> view.setImageDrawable(setTintList(context, e_2.i0, c_2.x))
            else -> {}
        }
    }

    private fun setTintList(drawable: Drawable?, tintList: ColorStateList?): Drawable? {
        var drawable = drawable
        // A null drawable or tint returns the input unchanged, so null stays null.
        if (drawable == null || tintList == null) return drawable
        // Wrapping lets the tint apply on older API levels. mutate() gives the returned drawable
        // its own state.
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(drawable, tintList)
        return drawable.mutate()
    }
}
