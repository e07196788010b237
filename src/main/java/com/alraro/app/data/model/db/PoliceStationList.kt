/*
 * Room entity for police stations keyed by ossCode, with a manager id and two descriptions.
 */
package com.alraro.app.data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PoliceStationList")
data class PoliceStationList(
        @PrimaryKey var ossCode:Int=0,
        var managerID:Int=0,
        var descriptionEn:String,
        var description:String)
