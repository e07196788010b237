/*
 * Holds the main screen's state: uiEvents carries UiEvent values to the observing screen, and both
 * getters return LiveData straight from the repository's DAO, so observers follow database changes
 * without this class keeping copies.
 */
package com.alraro.app.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.utils.AppUser
import com.google.gson.Gson
import repository.DataRepository

class MainViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    enum class UiEvent {
        SHOW_LOADING,
        HIDE_LOADING,
        LOGIN_SUCCESSFUL,
        LOGIN_FAILED,
        IDN_NOT_VERIFIED,
        OTP_SENT,
        OTP_FAILED,
        OTP_VALIDATION_FAILED,
        LOGGED_OUT,
        TRAFFIC_UPDATED,
        VOLUNTEER_REGISTERED,
        UAE_PASS_LOGIN_ERROR,
        VERIFY_IDENTITY
    }

    var uiEvents = MutableLiveData<UiEvent>()
    lateinit var gson:Gson

    /**
     * Read from AppUser once, when the view model is built; this class does not refresh it on
     * later logins or logouts.
     */
    var loggedIn = AppUser.instance().isLoggedIn()

    fun getMasterByID(masterID: String): LiveData<MasterItem> = dataRepository.dao().observeMasterItem(masterID)

    /** The smart police stations of the app data, for the stations screen (SPSDetailActivity). */
    fun getSmartPoliceStations(): LiveData<List<GenDepartmentItem>> = dataRepository.dao().observeDepartmentsByApp()
}
