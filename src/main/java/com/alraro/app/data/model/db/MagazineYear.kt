/*
 * Holds one publication year of a magazine as a Room row in MagazineYearTable. It is built from a
 * JSON object and its parent Magazine.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "MagazineYearTable")
class MagazineYear (
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "magazine_id")
    var magazineId: String = "",

    @ColumnInfo(name = "year")
    var year: String = "",

    @ColumnInfo(name = "img_src")
    var imgSrc:String = "",

    @ColumnInfo(name = "no_of_issues")
    var noOfIssues: Int = 0,

    @ColumnInfo(name = "language")
    var language: String = AlraRo.currentLanguage.id
) : Serializable {
    @Ignore
    constructor(jsonObject: JSONObject, magazine: Magazine) : this() {
        // The link uses the parent's itemId, not its Room id. noOfIssues is not read here and
        // stays 0.
        magazineId = magazine.itemId
        imgSrc= jsonObject.optString("yearimg")
        year= jsonObject.optString("year")
    }
}
