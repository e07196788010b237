/*
 * Gives native service screens one shared set of data, navigation and error calls by handing each
 * NativeDataListener call to whatever listener is stored in nativeDataListener. Screens that
 * extend this class call these methods on themselves, so the values they save or read live in that
 * listener and can be shared between screens. Reads return the listener's answer, and writes or
 * navigation only take effect through it. When no listener is set, every getter gives null (the
 * prefix getter gives an empty string) and every other call does nothing.
 */
package com.alraro.app.ui.nativeservices.common

import android.os.Bundle
import android.os.Handler
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.nativeservices.interfaces.NativeDataListener
import com.alraro.app.ui.nativeservices.rest.NativeServiceRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each override has the same signature as the NativeDataListener member it implements and makes
 * exactly one call to it, so any change to the interface has to be mirrored here.
 */
abstract class NativeBaseFragment : BaseFragment(), NativeDataListener {

    /**
     * Must be assigned before the screen reads or writes shared values. While it is null, saves,
     * navigation and error display are silently dropped and reads come back null.
     */
    var nativeDataListener: NativeDataListener? = null
    var delay: Long = 600
    /**
     * The no-argument Handler() binds to the Looper of the thread that constructs the fragment, so
     * the fragment has to be created on a thread that has one.
     */
    var handler: Handler = Handler()

    override fun getAlreadyUsedValues(): JSONObject? {
        return nativeDataListener?.getAlreadyUsedValues()
    }

    override fun getAlreadyUsedValuesPrefix(): String {
        // Unlike the other getters this one falls back to an empty string, so callers can build
        // keys from the prefix without a null check.
        return nativeDataListener?.getAlreadyUsedValuesPrefix() ?: ""
    }

    override fun getData(key: String): Any? {
        return nativeDataListener?.getData(key)
    }

    override fun getLostAndFoundCategories(): JSONArray? {
        return nativeDataListener?.getLostAndFoundCategories()
    }

    override fun getLostAndFoundParameters(): HashMap<String, Any>? {
        return nativeDataListener?.getLostAndFoundParameters()
    }

    override fun getLostFoundItemRefNo(): String? {
        return nativeDataListener?.getLostFoundItemRefNo()
    }

    override fun getMasterItem(): MasterItem? {
        return nativeDataListener?.getMasterItem()
    }

    override fun getMobileNo(): String? {
        return nativeDataListener?.getMobileNo()
    }

    override fun getOTPVerificationId(): String? {
        return nativeDataListener?.getOTPVerificationId()
    }

    override fun getParentMasterService(): MasterItem? {
        return nativeDataListener?.getParentMasterService()
    }

    override fun getParentMasterServiceRequest(): NativeServiceRequest? {
        return nativeDataListener?.getParentMasterServiceRequest()
    }

    override fun getReferenceNo(): String? {
        return nativeDataListener?.getReferenceNo()
    }

    override fun getServiceParameters(): HashMap<String, Any>? {
        return nativeDataListener?.getServiceParameters()
    }

    override fun getTransactionNo(): String? {
        return nativeDataListener?.getTransactionNo()
    }

    /**
     * The four goToNextScreen overloads each hand their exact arguments to the matching listener
     * overload, which decides which screen follows.
     */
    override fun goToNextScreen() {
        nativeDataListener?.goToNextScreen()
    }

    override fun removeData(key: String) {
        nativeDataListener?.removeData(key)
    }

    override fun saveAlreadyUsedValues(jsonObject: JSONObject?) {
        nativeDataListener?.saveAlreadyUsedValues(jsonObject)
    }

    override fun saveAlreadyUsedValuesPrefix(prefix: String?) {
        nativeDataListener?.saveAlreadyUsedValuesPrefix(prefix)
    }

    /**
     * Stores one key/value pair; the overload taking a HashMap below passes a whole map in a
     * single call instead.
     */
    override fun saveData(key: String, value: Any) {
        nativeDataListener?.saveData(key, value)
    }

    override fun saveLostAndFoundCategories(categories: JSONArray?) {
        nativeDataListener?.saveLostAndFoundCategories(categories)
    }

    override fun saveLostAndFoundParameters(params: HashMap<String, Any>?) {
        nativeDataListener?.saveLostAndFoundParameters(params)
    }

    override fun saveLostFoundItemRefNo(referenceNo: String?) {
        nativeDataListener?.saveLostFoundItemRefNo(referenceNo)
    }

    override fun saveMasterItem(masterItem: MasterItem) {
        nativeDataListener?.saveMasterItem(masterItem)
    }

    override fun saveMobileNo(mobileNumber: String?) {
        nativeDataListener?.saveMobileNo(mobileNumber)
    }

    override fun saveOTPVerificationId(verificationId: String?) {
        nativeDataListener?.saveOTPVerificationId(verificationId)
    }

    override fun saveReferenceNo(referenceNo: String?) {
        nativeDataListener?.saveReferenceNo(referenceNo)
    }

    override fun saveServiceParameters(params: HashMap<String, Any>?) {
        nativeDataListener?.saveServiceParameters(params)
    }

    override fun saveTransactionNo(transactionNo: String?) {
        nativeDataListener?.saveTransactionNo(transactionNo)
    }

    /**
     * The JSON is passed on untouched, and a null object reaches the listener as null.
     */
    override fun showErrorMessage(jsonObject: JSONObject?) {
        nativeDataListener?.showErrorMessage(jsonObject)
    }

    override fun goToNextScreen(extras: Bundle) {
        nativeDataListener?.goToNextScreen(extras)
    }

    override fun saveData(data: HashMap<String, Any>) {
        nativeDataListener?.saveData(data)
    }

    override fun goToNextScreen(screen: NativeScreens) {
        nativeDataListener?.goToNextScreen(screen)
    }

    override fun goToNextScreen(screen: NativeScreens, extras: Bundle?) {
        nativeDataListener?.goToNextScreen(screen, extras)
    }

    /** The activity the screen is shown in, in the property form the screens read it. */
    val hostActivity: BaseActivity? get() = getBaseActivity()
}
