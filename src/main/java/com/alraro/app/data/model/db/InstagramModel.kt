/*
 * Stores one Instagram media item as a Room table row, keyed by its post time string.
 */
package com.alraro.app.data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON keys created_time and standard_resolution into postTime and
 * standardResolution.
 */
@Entity
data class InstagramModel(
    @PrimaryKey
    @SerializedName("created_time")
    var postTime: String = "",
    var thumbnail: String = "",
    var path: String = "",
    @SerializedName("standard_resolution")
    var standardResolution: String = "",
    var type: String = ""
):SocialMediaModel(0L)
