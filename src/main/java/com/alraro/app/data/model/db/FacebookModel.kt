/*
 * Stores one Facebook post as a Room table row, keyed by its id string.
 */
package com.alraro.app.data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column defaults to an empty string or zero, so the row can be built with no arguments.
 */
@Entity
data class FacebookModel(
    @PrimaryKey
    var id: String = "",
    var created_time: String = "",
    var full_picture: String = "",
    var link: String = "",
    var message: String = "",
        var picture: String = "",
    var status_type: String = "",
    var totalComments: Int = 0,
    var totalLikes: Int = 0,
    var type: String = "",
    var language:  String = ""
):SocialMediaModel(0L)
