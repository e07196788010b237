package com.alraro.app.customviews.viewmodels

import java.util.Calendar

import app.spinner.Entity2

class YearListLoader() {
    // Years from the current one back to 1975, newest first.
    suspend fun load() =
        (Calendar.getInstance().get(Calendar.YEAR) downTo 1975).map {
            // Code and label are the same year string.
            Entity2(it.toString(), it.toString(), -1)
        }
}
