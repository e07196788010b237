/*
 * Defines a fixed set of singleton marker categories. Each one bundles a title string resource and
 * three drawables: a grey icon, a large one and a small one. MapMarker2 reads bigIconRes and
 * smallIconRes as its default icons. Because each category is a single object, markers of the same
 * kind share one instance.
 */
package com.alraro.app.mymap

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alraro.app.R
import java.io.Serializable

/**
 * Each category supplies all four resources at construction, and none can change afterwards.
 */
sealed class MarkerCategory(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val bigIconRes: Int,
    @DrawableRes val smallIconRes: Int
) : Serializable {

    object AccidentCategory : MarkerCategory(
        R.string.accidents,
        R.drawable.ic_accident_grey,
        R.drawable.dp_ic_accident_large,
        R.drawable.dp_ic_accident_small
    )

    object HospitalCategory : MarkerCategory(
        R.string.hospitals,
        R.drawable.ic_hospital_grey,
        R.drawable.dp_ic_hospital_large,
        R.drawable.dp_ic_hospital_small
    )

    object PaymentCategory : MarkerCategory(
        R.string.payments,
        R.drawable.ic_payment_grey,
        R.drawable.dp_ic_payment_large,
        R.drawable.dp_ic_payment_small
    )

    object FuelStationCategory : MarkerCategory(
        R.string.fuelStations,
        R.drawable.ic_fuel_station_grey,
        R.drawable.dp_ic_fuel_station_large,
        R.drawable.dp_ic_fuel_station_small
    )

    object PoliceStationCategory : MarkerCategory(
        R.string.policeStation,
        R.drawable.ic_police_grey,
        R.drawable.dp_ic_police_large,
        R.drawable.dp_ic_police_small
    )

    object PharmacyCategory : MarkerCategory(
        R.string.pharmacies,
        R.drawable.ic_pharmacy_grey,
        R.drawable.dp_ic_pharmay_large,
        R.drawable.dp_ic_pharmay_small
    )

    object KioskCategory : MarkerCategory(
        R.string.kiosk,
        R.drawable.ic_kiosk_grey,
        R.drawable.dp_ic_kios_large,
        R.drawable.dp_ic_kios_small
    )

    object SPSCategory : MarkerCategory(
        R.string.SPS,
        R.drawable.ic_sps_grey,
        R.drawable.dp_ic_sps_large,
        R.drawable.dp_ic_sps_small
    )

    /**
     * Road closure markers take this category but pass an empty title, so titleRes is what names
     * them.
     */
    object RoadClosureCategory : MarkerCategory(
        R.string.road_close,
        R.drawable.dp_ic_road_block_grey,
        R.drawable.dp_ic_road_block_large,
        R.drawable.dp_ic_road_block_small
    )
}
