/*
 * Holds map constants and, in companion-level mutable lists, the markers of each category, shared
 * by every caller in the process. Callers fill those lists, and getMarkerList reads them, either
 * capped to a count or whole. getAllMarkerList and getNearestMarkerList combine the categories on
 * top of getMarkerList. Because the category constants are compared one by one, a type with no
 * matching branch yields an empty list.
 */
package com.alraro.app.ui.mymap.utils

import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem

class MyMapUtils {
    companion object {
        val zoomLevel: Float = 12f
        val NONE = -1
        val ALL = 1
        val SPS = 2
        val POLICE_STATION = 3
        val HOSPITALS = 4
        val KIOSK = 5
        val PAYMENTS = 6
        val ACCIDENTS = 7
        val PHARMACY = 8
        val NEAREST_MARKER = 9

        var MARKER_TYPE_COUNTER: Int = 0



        val GOOGLE_LOGO_NORMAL_PADDING = 180f
        val GOOGLE_LOGO_INFO_CARD_PADDING = 230f
        val GOOGLE_LOGO_MAP_CARD_PADDING = 200f
        val defLat = 25.272340
        val defLang = 55.353947
        var ARG_POLICE_STN = "Police Station"
        val MAX_KIOSK_PAYMENT_TO_SHOW = 10

        // Constants For Marker View
        val ALL_MARKER = -1

        /**
         * The category lists are plain var fields with no synchronisation. Replacing or changing
         * one affects every later call to getMarkerList and the methods built on it.
         */
        var smartPoliceStationList = arrayListOf<MapMarkerItem>()


        var policeStationList = arrayListOf<MapMarkerItem>()


        var hospitalList = arrayListOf<MapMarkerItem>()

        var pharmaciesList = arrayListOf<MapMarkerItem>()

        var kiosLocationList = arrayListOf<MapMarkerItem>()


        var paymentLocationList = arrayListOf<MapMarkerItem>()

        // Accident stuff

        var accidentList = arrayListOf<MapMarkerItem>()


        /**
         * Concatenates every category in a fixed order: accidents, payments, kiosks, pharmacies,
         * hospitals, police stations, then SPS. Each list is read whole through ALL_MARKER, so the
         * result is a new list that shares its items with the stored lists.
         */
        fun getAllMarkerList(): ArrayList<MapMarkerItem> {
            val list = arrayListOf<MapMarkerItem>()
            list.addAll(getMarkerList(ACCIDENTS, ALL_MARKER))
            list.addAll(getMarkerList(PAYMENTS, ALL_MARKER))
            list.addAll(getMarkerList(KIOSK, ALL_MARKER))
            list.addAll(getMarkerList(PHARMACY, ALL_MARKER))
            list.addAll(getMarkerList(HOSPITALS, ALL_MARKER))
            list.addAll(getMarkerList(POLICE_STATION, ALL_MARKER))
            list.addAll(getMarkerList(SPS, ALL_MARKER))
            return list
        }

        // Returns the first `size` markers of the given type, or the whole stored list
        // when size is ALL_MARKER or not smaller than the list.
        fun getMarkerList(type: Int, size: Int): ArrayList<MapMarkerItem> {
            val list = arrayListOf<MapMarkerItem>()
            if (type == ACCIDENTS) {
                // The cap applies only when it is below the list size. For example, size 1 with
                // three hospitals gives a new list holding the first one, and size 0 gives an
                // empty list.
                if (size < accidentList.size && size != ALL_MARKER) {
                    list.addAll(accidentList.subList(0, size))
                } else {
                    // This branch returns the stored list itself, not a copy, so a caller that
                    // changes the result also changes the shared category list. For example, size
                    // 5 with three accidents returns accidentList.
                    return accidentList
                }
            } else if (type == PAYMENTS) {
                if (size < paymentLocationList.size && size != ALL_MARKER) {
                    list.addAll(paymentLocationList.subList(0, size))
                } else {
                    return paymentLocationList
                }

            } else if (type == KIOSK) {
                if (size < kiosLocationList.size && size != ALL_MARKER) {
                    list.addAll(kiosLocationList.subList(0, size))
                } else {
                    return kiosLocationList
                }

            } else if (type == PHARMACY) {
                if (size < pharmaciesList.size && size != ALL_MARKER) {
                    list.addAll(pharmaciesList.subList(0, size))
                } else {
                    return pharmaciesList
                }

            } else if (type == HOSPITALS) {
                if (size < hospitalList.size && size != ALL_MARKER) {
                    list.addAll(hospitalList.subList(0, size))
                } else {
                    return hospitalList
                }

            } else if (type == POLICE_STATION) {
                if (size < policeStationList.size && size != ALL_MARKER) {
                    list.addAll(policeStationList.subList(0, size))
                } else {
                    return policeStationList
                }
            } else if (type == SPS) {
                if (size < smartPoliceStationList.size && size != ALL_MARKER) {
                    list.addAll(smartPoliceStationList.subList(0, size))
                } else {
                    return smartPoliceStationList
                }
            }
            // Reached only after a capped copy was made, or when the type matches none of the
            // seven categories, in which case the list is empty.
            return list
        }

        /**
         * Takes at most the first marker of six categories, in the order SPS, police station,
         * hospital, pharmacy, kiosk, payment, and never includes accidents. An empty category adds
         * nothing, because size 1 is not below 0 and the empty stored list is returned whole.
         */
        fun getNearestMarkerList(): ArrayList<MapMarkerItem> {
            val list = arrayListOf<MapMarkerItem>()
            list.addAll(getMarkerList(SPS, 1))
            list.addAll(getMarkerList(POLICE_STATION, 1))
            list.addAll(getMarkerList(HOSPITALS, 1))
            list.addAll(getMarkerList(PHARMACY, 1))
            list.addAll(getMarkerList(KIOSK, 1))
            list.addAll(getMarkerList(PAYMENTS, 1))
            return list
        }


    }

}
