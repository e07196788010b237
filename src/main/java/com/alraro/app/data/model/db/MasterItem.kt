/*
 * Maps one entry between a server JSON object and a Room row in the Masters table. The JSON
 * constructor fills the fields the server supplies. tableId stays 0 so Room assigns it on insert,
 * and lastUsedTime stays 0 until other code sets it.
 */
package com.alraro.app.data.model.db

import com.alraro.app.AlraRo
import org.json.JSONObject
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Masters")
class MasterItem(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	var tableId: Int = 0,
	
	@ColumnInfo(name = "masterId")
	var id: String = "",
	
	@ColumnInfo(name = "parentId")
	var parentId: String = "",
	
	@ColumnInfo(name = "serviceId")
	var serviceId: String = "",
	
	@ColumnInfo(name = "title")
	var title: String = "",
	
	@ColumnInfo(name = "description")
	var description: String = "",
	
	@ColumnInfo(name = "type")
	var type: Int = 0,
	
	@ColumnInfo(name = "iconUrl")
	var iconUrl: String = "",
	
	@ColumnInfo(name = "serviceUrl")
	var serviceUrl: String = "",
	
	@ColumnInfo(name = "active")
	var active: Int = 0,
	
	@ColumnInfo(name = "favorite")
	var favorite: Int = 0,
	
	@ColumnInfo(name = "home")
	var home: Int = 0,
	
	@ColumnInfo(name = "sideMenu")
	var sideMenu: Int = 0,
	
	@ColumnInfo(name = "orderId")
	var order: Int = 0,
	
	@ColumnInfo(name = "lastUsedTime")
	var lastUsedTime: Long = 0,
	
	@ColumnInfo(name = "language")
	var language: String = AlraRo.currentLanguage.id
) : Serializable {
	
	/**
	 * Missing keys fall back to optString's empty string and optInt's 0. Several JSON keys differ
	 * from the property names: serviceDesc feeds description and menuOrder feeds order. language
	 * keeps the value AlraRo.currentLanguage.id had when the object was built.
	 */
	constructor(json: JSONObject) : this() {
		id = json.optString("id")
		parentId = json.optString("parentId")
		serviceId = json.optString("serviceId")
		title = json.optString("title")
		description = json.optString("serviceDesc")
		type = json.optInt("type")
		iconUrl = json.optString("iconURL")
		serviceUrl = json.optString("serviceURL")
		active = json.optInt("isActive")
		favorite = json.optInt("isFavourite")
		home = json.optInt("isHome")
		sideMenu = json.optInt("isSideMenu")
		order = json.optInt("menuOrder")
	}
}
