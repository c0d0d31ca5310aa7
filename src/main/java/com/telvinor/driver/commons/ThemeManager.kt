/*
 * Keeps the current day or night theme and publishes changes through themeLiveData, which stays
 * empty until the first real change because the initial DAY is never posted.
 */
package com.telvinor.driver.commons

import androidx.lifecycle.MutableLiveData

open class ThemeManager {

    val themeLiveData = MutableLiveData<Theme>()

    @Volatile
    private var currentTheme = Theme.DAY
        set(value) {
            field = value
            themeLiveData.postValue(value)
        }
    val theme get() = currentTheme
    val isNightMode get() = theme == Theme.NIGHT

    fun setTheme(theme: Theme) {
        if (this.theme != theme) {
            currentTheme = theme
        }
    }

    enum class Theme {
        DAY, NIGHT
    }
}
