/*
 * Room entity for a video entry, keyed by id in a table named after the class; the columns take
 * the property names, created_time included.
 */
package com.alraro.app.data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class YoutubeModel(
    @PrimaryKey
    var id: String = "",
    var created_time: String = "",
    var title: String = "",
    var thumbnail: String = "",
    var language: String = ""
) : SocialMediaModel(0) {
    /**
     * Checks every constructor field and ignores any superclass state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is YoutubeModel)
            return false
        return id == other.id
                && created_time == other.created_time
                && title == other.title
                && thumbnail == other.thumbnail
                && language == other.language
    }
}
