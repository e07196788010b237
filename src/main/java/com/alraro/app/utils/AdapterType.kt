package com.alraro.app.utils

/**
 * How a home list is shown: as pager pages or as rows of a list; adapters pick their row layout
 * by it.
 */
enum class AdapterType {
    VIEW_PAGER,
    RECYCLER_VIEW
}
