/*
 * Converts server JSON into rows of the NewServices table. id is left at 0 for Room to generate on
 * insert, and language records AlraRo.currentLanguage.id at the time the object is built.
 */
package com.alraro.app.data.model.db

import com.alraro.app.AlraRo
import org.json.JSONObject
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "NewServices")
class NewService(
	
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	var id: Int = 0,
	
	@ColumnInfo(name = "orderid")
	var orderId: Int = 0,
	
	@ColumnInfo(name = "serviceid")
	var serviceId: String = "",
	
	@ColumnInfo(name = "parentid")
	var parentId: String = "",
	
	@ColumnInfo(name = "iconurl")
	var iconUrl: String = "",
	
	@ColumnInfo(name = "servicename")
	var serviceName: String = "",
	
	@ColumnInfo(name = "short_desc")
	var description: String = "",
	
	@ColumnInfo(name = "link")
	var videoUrl: String = "",
	
	@ColumnInfo(name = "language")
	var language: String = AlraRo.currentLanguage.id
	
) : Serializable {
	
	/**
	 * Only five fields come from the JSON. parentId and iconUrl keep their empty defaults, and the
	 * link value is held as videoUrl.
	 */
	constructor(jsonObject: JSONObject) : this() {
		orderId = jsonObject.optInt("orderid")
		serviceId = jsonObject.optString("serviceid")
		serviceName = jsonObject.optString("servicename")
		description = jsonObject.optString("short_desc")
		videoUrl = jsonObject.optString("link")
	}
	
	
}
