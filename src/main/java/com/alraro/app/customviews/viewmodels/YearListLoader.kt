package com.alraro.app.customviews.viewmodels

import java.util.Calendar

import dropdown.NationalityItem

class YearListLoader() {
    // Years from the current one back to 1975, newest first.
    suspend fun load() =
        (Calendar.getInstance().get(Calendar.YEAR) downTo 1975).map {
            // Code and label are the same year string.
            NationalityItem(it.toString(), it.toString(), -1)
        }
}
