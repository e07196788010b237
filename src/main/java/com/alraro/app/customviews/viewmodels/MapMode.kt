package com.alraro.app.customviews.viewmodels

/** The location picker's two tabs: the map, or a Makani number typed in. */
enum class MapMode {
    Map,
    MakaniNumber
}
