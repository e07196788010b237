/*
 * Holds a tweet as both a Room entity and a Gson-parsed object; the JSON keys tId, tAt and tTxt
 * map to these properties, while Room columns keep the property names.
 */
package com.alraro.app.data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class TwitterModel(
    @PrimaryKey
    @SerializedName("tId")
    var tweetId: String = "",

    @SerializedName("tAt")
    var tweetTime: String? = null,

    @SerializedName("tTxt")
    var tweetText: String = ""
) : SocialMediaModel(0) {
    /**
     * Equality covers all three fields only; tweetTime may be null, and two nulls compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is TwitterModel)
            return false
        return tweetId == other.tweetId
                && tweetTime == other.tweetTime
                && tweetText == other.tweetText
    }
}
