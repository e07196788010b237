package app.model

import java.io.Serializable
import org.json.JSONObject

/**
 * The no-arg default userType is 3, but a missing "userType" key in JSON gives 0.
 */
class UserInfo(var name: String = "", var eid: String = "", var userType: Int = 3) : Serializable{
    constructor(jsonObject: JSONObject) : this (
            name = jsonObject.optString("name"),
            eid = jsonObject.optString("emiratesId"),
            userType = jsonObject.optInt("userType"))

    /** A sales person is told apart by their Emirates ID. */
    val key: String get() = eid
}
