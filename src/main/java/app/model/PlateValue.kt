/*
 * Groups a plate's source, code and number into one serializable value, compared by all three.
 */
package app.model

import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import java.io.Serializable

data class PlateValue(val plateSource: PlateSource,
                      val plateCode: PlateCode,
                      val plateNumber:String) : Serializable
