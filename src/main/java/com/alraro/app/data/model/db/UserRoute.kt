package com.alraro.app.data.model.db

import android.location.Location
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class UserRoute (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var pid: Int = 0,
    var frequency: Int = 0,
    val day: Int,
    var polyline: String,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var startLat: Double = 0.0,
    var startLon: Double = 0.0,
    var endLat: Double = 0.0,
    var endLon: Double = 0.0,

    @Ignore
    var polyPoints: ArrayList<Location>? = null,
    @Ignore
    private var wayPoints: ArrayList<Location>? = null
)
