package pie.components

import androidx.annotation.DrawableRes

/** The icon a notification shows; its colour comes from the notification's variant. */
sealed interface IconTint {
    data class TintColor(@DrawableRes val icon: Int) : IconTint
}
