/*
 * Serializable record of a damage photo's path, upload status (starting at -1) and upload id.
 */
package com.alraro.app.ui.reportaccident

import java.io.Serializable

open class DamagePic : Serializable {

    var path: String? = null

    var uploadStatus = -1

    var uploadId: String? = null

}
