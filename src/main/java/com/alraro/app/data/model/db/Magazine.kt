/*
 * Holds one magazine as a Room row in the Magazines table, built either by Room or from a JSON
 * object. The Room key id is separate from itemId, the magazine's own id from the JSON, and other
 * entities refer to a magazine through itemId. Each row is tagged with the app language current
 * when it was created.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

/**
 * noOfIssues and latestRelease are not read from JSON and stay 0 unless set elsewhere.
 */
@Entity(tableName = "Magazines")
class Magazine(@ColumnInfo(name = "id")
               @PrimaryKey(autoGenerate = true)
               var id: Int = 0,

               @ColumnInfo(name = "type")
               var type: Int = 0,

               @ColumnInfo(name = "item_id")
               var itemId: String = "",

               @ColumnInfo(name = "title")
               var title: String = "",

               @ColumnInfo(name = "short_desc")
               var shortDesc: String = "",

               @ColumnInfo(name = "img_src")
               var imgSrc: String = "",

               @ColumnInfo(name = "img_src_actual")
               var imgSrcActual: String = "",

               @ColumnInfo(name = "no_of_issues")
               var noOfIssues: Int = 0,

               @ColumnInfo(name = "orderId")
               var orderId: String = "",

               @ColumnInfo(name = "latestRelease")
               var latestRelease: Long = 0L,

               @ColumnInfo(name = "language")
               var language: String = AlraRo.currentLanguage.id
): Serializable {

    @Ignore
    constructor(jsonObject: JSONObject) : this() {
        type = jsonObject.optInt("type")
        // The JSON "id" goes to itemId, not the Room key.
        itemId = jsonObject.optString("id")
        title = jsonObject.optString("title")
        imgSrc = jsonObject.optString("image_src")
        // Both image fields start from the same "image_src" value.
        imgSrcActual = jsonObject.optString("image_src")
        shortDesc = jsonObject.optString("short_desc")
        orderId = jsonObject.optString("orderid")
    }
}
