/*
 * Defines what a screen host must provide so native service screens can move forward and keep flow
 * state. Four goToNextScreen overloads choose the target screen and extras. saveData and getData
 * form a keyed store. Paired save and get methods hold values for the flow, such as service
 * parameters, mobile number, OTP verification id, reference and transaction numbers, already-used
 * values and lost-and-found data.
 */
package com.alraro.app.ui.nativeservices.interfaces

import android.os.Bundle

import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.nativeservices.common.NativeScreens
import com.alraro.app.ui.nativeservices.rest.NativeServiceRequest

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

interface NativeDataListener {
    fun goToNextScreen()
    fun goToNextScreen(screen: NativeScreens)
    fun goToNextScreen(extras: Bundle)
    fun goToNextScreen(screen: NativeScreens, extras: Bundle?)


    fun saveData(key : String, value : Any)
    fun saveData(data : HashMap<String,Any>)
    /**
     * The nullable result means callers must handle a key that has no value.
     */
    fun getData(key : String) : Any?
    fun removeData(key : String)

    fun saveServiceParameters(params : HashMap<String,Any>?)
    fun getServiceParameters() : HashMap<String,Any>?
    fun getParentMasterService() : MasterItem?
    fun saveMasterItem(masterItem: MasterItem)
    fun getParentMasterServiceRequest(): NativeServiceRequest?
    fun saveMobileNo(mobileNumber : String?)
    fun getMobileNo() : String?
    fun getOTPVerificationId() : String?
    fun saveOTPVerificationId(verificationId: String?)

    fun saveReferenceNo(referenceNo: String?)
    fun getReferenceNo() : String?

    fun saveTransactionNo(transactionNo: String?)
    fun getTransactionNo() : String?

    fun getMasterItem(): MasterItem?

    fun getAlreadyUsedValuesPrefix(): String
    fun getAlreadyUsedValues(): JSONObject?

    fun saveAlreadyUsedValuesPrefix(alreadyUsedValuesPrefix : String?)
    fun saveAlreadyUsedValues(alreadyUsedValues : JSONObject?)

    //lost and found
    fun getLostAndFoundParameters() : HashMap<String,Any>?
    fun saveLostAndFoundParameters(params: HashMap<String,Any>?)

    /**
     * The checked JSONException is declared so Java callers of this getter must catch or rethrow
     * it.
     */
    @Throws(JSONException::class)
    fun getLostAndFoundCategories() : JSONArray?
    fun saveLostAndFoundCategories(categories: JSONArray?)

    fun saveLostFoundItemRefNo(referenceNo: String?)
    fun getLostFoundItemRefNo() : String?

    fun showErrorMessage(jsonObject: JSONObject?)
}
