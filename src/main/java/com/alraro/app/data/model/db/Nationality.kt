/*
 * Builds country records for the Nationalities table from server JSON. Rows are keyed by
 * countryCode rather than a generated id, so two entries with the same code address the same row.
 */
package com.alraro.app.data.model.db

import org.json.JSONObject
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Nationalities")
class Nationality(
	
	@PrimaryKey
	@ColumnInfo(name = "countryCode")
	var countryCode: String = "",
	
	@ColumnInfo(name = "titleAr")
	var titleAr: String = "",
	
	@ColumnInfo(name = "titleEn")
	var titleEn: String = "",
	
	@ColumnInfo(name = "isoCode")
	var isoCode: String = "",
	
	@ColumnInfo(name = "phoneCode")
	var phoneCode: String = "",
	
	@ColumnInfo(name = "orderId")
	var orderId: Int = 0,
	
	) : Serializable {
	
	/**
	 * Missing keys give empty strings and an orderId of 0. replace removes every "+" anywhere in
	 * the value, not only a leading one, so "+44" is stored as "44".
	 */
	constructor(jsonObject: JSONObject) : this() {
		countryCode = jsonObject.optString("countryCode")
		titleAr = jsonObject.optString("descAr")
		titleEn = jsonObject.optString("descEn")
		isoCode = jsonObject.optString("isoCode")
		// Phone codes are stored without the leading "+"
		phoneCode = jsonObject.optString("phoneCountryCode").replace("+", "")
		orderId = jsonObject.optInt("orderId")
	}
	
}
