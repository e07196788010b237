/*
 * Room entity for a news article, keyed by id in a table named after the class; instances compare
 * by value.
 */
package com.alraro.app.data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NewsModel(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
        var url: String = "",
    var summary: String = "",
var newsBody: String = "",
    var imagePath: String = "",
    var code: String = "",
    var articleDate: String = "",
    var language: String = ""
):SocialMediaModel(0) {

    /**
     * Compares all nine constructor fields but never calls super. Any state held by
     * SocialMediaModel therefore never affects equality. The generated hashCode uses the same
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is NewsModel)
            return false
        return id == other.id
                && title == other.title
                && url == other.url
                && summary == other.summary
                && newsBody == other.newsBody
                &&  imagePath == other.imagePath
                && code == other.code
                && articleDate == other.articleDate
                && language == other.language
    }

}
