/*
 * Holds a news item for the News table. When parsing JSON it turns the server's text date into
 * epoch milliseconds, and it turns that value back into two display strings on demand. Each
 * display getter formats once and caches the result in an @Ignore field, which Room neither stores
 * nor reads.
 */
package com.alraro.app.data.model.db

import com.alraro.app.AlraRo
import org.json.JSONObject
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "News")
class News(
	
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	var id: Int = 0,
	
	@ColumnInfo(name = "orderid")
	var orderId: Int = 0,
	
	@ColumnInfo(name = "heading")
	var heading: String = "",
	
	@ColumnInfo(name = "short_desc")
	var shortDescription: String = "",
	
	@ColumnInfo(name = "details")
	var details: String = "",
	
	@ColumnInfo(name = "image1")
	var image: String = "",
	
	@ColumnInfo(name = "video")
	var video: String = "",
	
	@ColumnInfo(name = "date")
	var date: Long = 0,
	
	@ColumnInfo(name = "parasite_app_id")
	var parasiteAppId: Int = 0,
	
	@ColumnInfo(name = "language")
	var language: String = AlraRo.currentLanguage.id,
	
	@Ignore
	var formattedDate: String? = null,
	
	@Ignore
	var publishedDate: String? = null
	
) : Serializable {
	
	val newsDate: String?
		get() {
			// The cache is never cleared, so changing date after the first read leaves the old
			// string in place.
			if (formattedDate == null) {
				formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date.toLong())
			}
			
			return formattedDate
		}
	
	
	val publishDate: String?
		get() {
			if (publishedDate == null) {
				publishedDate = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(date.toLong())
			}
			
			return publishedDate
		}
	
	/**
	 * parasiteAppId is read from the "type" key, and missing keys give empty strings or 0.
	 */
	constructor(jsonObject: JSONObject) : this() {
		orderId = jsonObject.optInt("orderid")
		heading = jsonObject.optString("heading")
		shortDescription = jsonObject.optString("short_desc")
		details = jsonObject.optString("details")
		image = jsonObject.optString("image1")
		video = jsonObject.optString("video")
		parasiteAppId = jsonObject.optInt("type")
		
		// The text must match "MMM d, yyyy" with US month names. Any parse failure is swallowed
		// and date keeps 0, as does a null parse result. The local date shadows the property,
		// hence this.date.
		try {
			val formatter: SimpleDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)
			val date: Date? = formatter.parse(jsonObject.optString("date"))
			this.date = date?.time ?: 0
		} catch (e: Exception) {
		
		}
	}
	
	
}
