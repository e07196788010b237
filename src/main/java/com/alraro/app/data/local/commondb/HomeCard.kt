package com.alraro.app.data.local.commondb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "HomeScreenCards")
class HomeCard {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var cardName: String = ""
    var cardSubName: String = ""
    var cardIcon = 0
    var cardId = 0
    var cardSubtitle: String = ""
    var cardDesc: String? = ""
    var cardButton: String? = ""
    var masterId: String = ""
    var image: String = ""
    var imageLink: String = ""
    var orderId = 0f

    /**
     * Gson maps this field to the JSON name isActive, and Room stores it in the isActive column.
     */
    @SerializedName("isActive")
    @ColumnInfo(name = "isActive")
    var active = 0
}
