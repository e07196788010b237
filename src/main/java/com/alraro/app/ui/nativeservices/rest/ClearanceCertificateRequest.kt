/*
 * Abstract clearance-certificate fine search; every subclass posts to one endpoint and carries an
 * inquiry type that stays 0 until onInit sets it.
 */
package com.alraro.app.ui.nativeservices.rest

abstract class ClearanceCertificateRequest : NativeServiceRequest {

    var inquiryType: Int = 0
    var trafficFileNo: String? = null

    companion object {
        var CC_FOR_LICENCE = 2
        var CC_FOR_PLATE = 3
    }

    fun onInit(inquiryType: Int) {
        this.inquiryType = inquiryType
    }

    override fun getRequestName(): String {
        return "clearancecertificate/bp/searchFinesBP"
    }

}
