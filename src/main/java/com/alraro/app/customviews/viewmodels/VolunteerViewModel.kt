/*
 * Holds the volunteer screen state and turns repository calls into UI events. Each public method
 * launches a coroutine in viewModelScope, runs the network call on Dispatchers.IO, then posts
 * Action objects to the action LiveData back on the main thread. Most operations emit ShowLoading
 * before the request and HideLoading after its result events. Results with no payload in their
 * Action are stored in the public fields first, so observers read those fields when the matching
 * Handle event arrives.
 */
package com.alraro.app.customviews.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import com.alraro.app.utils.AppUser
import app.remote.ApiError as APIError
import app.remote.ResponseParser
import app.remote.ApiResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alraro.app.ui.base.BaseViewModel
import app.model.VolunteerProfile as DashboardData
import app.model.VolunteerEvent as ReportItem
import app.model.AttendanceSummary as ReportsPage

class VolunteerViewModel(
    dataRepository: DataRepository,
    val apiParser: ResponseParser,
) : BaseViewModel(dataRepository) {

    /**
     * These three fields are filled only by loadVolunteerData. A failed or mismatched fetch leaves
     * the previous value in place.
     */
    var dashboard: DashboardData? = null
    var volunteerHours: ReportsPage? = null
    var registeredEvents: List<ReportItem>? = null
    /**
     * This is true only after a successful loadEvents whose JSON has eventInfoDetails with
     * cidApproved equal to 1. Any other success resets it to false.
     */
    var cidApproved: Boolean = false

    /**
     * Every event from this class goes out through setValue. That call is only legal on the main
     * thread, which is why results are gathered inside withContext and posted after it returns.
     */
    val action: MutableLiveData<Action> = MutableLiveData()


    fun loadApplicationInfo(eventId: Long){
        viewModelScope.launch {

            action.setValue(Action(ViewEventType.ShowLoading))
            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.services().fetchApplicationInfo(eventId, apiParser)
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    action.setValue(Action(ViewEventType.HandleEventApplicationInfo, apiResult.data))
                }
                is ApiResult.Failure -> {
                    // A non-ServerError failure casts to null, and a null code falls to the else
                    // branch.
                    when((apiResult.error as? APIError.ServerError)?.code){
                        1161 -> {
                            // For code 1161 two events are posted back to back. setValue
                            // dispatches at once to active observers, so they receive
                            // AlreadyRegisteredEvent and then HandleError.
                            action.setValue(Action(ViewEventType.AlreadyRegisteredEvent, apiResult))
                            action.setValue(Action(ViewEventType.HandleError, apiResult.error))
                        }
                        4009 -> {
                            action.setValue(Action(ViewEventType.ShowUpdateLocationDialog, apiResult))
                        }
                        else -> action.setValue(Action(ViewEventType.HandleError, apiResult.error))
                    }
                }
            }
            // HideLoading is posted after the result event, so observers handle the result while
            // the loader is still shown.
            action.setValue(Action(ViewEventType.HideLoading))
        }
    }

    fun shareCertificate(event: ReportItem) {
        // The path is declared outside the coroutine and assigned from the IO block. It resolves
        // to null when there is no certificate, no directory, a rejected file location, or a
        // failed save.
        var path: String? = null
        viewModelScope.launch(Dispatchers.Main) {
            action.setValue(Action(ViewEventType.ShowLoading))
            path = withContext(Dispatchers.IO) {
                if (event.eventCert.isNotEmpty()) {
                    val dir = dataRepository.files()
                        .createInternalDirectory(
                            dataRepository.contextProvider().context,
                            "VolunteerService"
                        )
                    if (dir != null) {
                        // The directory is emptied before each write, so at most one shared
                        // certificate from this method stays on disk.
                        dataRepository.files().emptyDirectory(dir)
                        val file = File(dir, "${event.name}.pdf")
                        // The file name comes from event.name, so the resolved location is checked
                        // before anything is written into it.
                        if (isInsideDirectory(dir, file) &&
                            dataRepository.files().saveBase64File(event.eventCert, file)
                        ) {
                            file.absolutePath
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            action.setValue(Action(ViewEventType.HideLoading))
            // A ShareCertificate event with the absolute file path is posted only when the save
            // succeeded.
            path?.let {
                action.setValue(Action(ViewEventType.ShareCertificate, it))
            }
        }
    }



    /**
     * Canonical paths resolve ".." and symlinks before the comparison. For example, with dir
     * /x/VolunteerService and name "../a", the file resolves to /x/a.pdf, which is outside the
     * base, so the result is false. Path.startsWith compares whole name elements, so
     * /x/VolunteerServiceB does not count as inside. The dir itself is excluded.
     */
    private fun isInsideDirectory(dir: File, file: File): Boolean {
        val base = dir.canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        return target != base && target.startsWith(base)
    }

    fun loadEvents() {
        viewModelScope.launch {
            action.setValue(Action(ViewEventType.ShowLoading))
            // For this login type, the events fetch only matters when it fails: a failure clears
            // the volunteer registration flag. HandleRegInfo is posted either way.
            if (AppUser.instance().isLoggedInWithBelmeTra()) {
                val apiResult1 =
                    withContext(Dispatchers.IO) { dataRepository.services().fetchEvents(apiParser) }

                if (apiResult1 is ApiResult.Failure) {
                    AppUser.instance().setRegisteredForVolunteer(false)
                }
                action.setValue(Action(ViewEventType.HandleRegInfo))
            }

            val apiResult =
                withContext(Dispatchers.IO) { dataRepository.services().fetchRegistrationStatus(apiParser) }

            when (apiResult) {
                is ApiResult.Success -> {
                    val details = apiResult.json?.optJSONObject("eventInfoDetails")
                    // optJSONObject returns null when the key is missing, and optInt returns 0
                    // when the value is missing. Either case leaves cidApproved false.
                    cidApproved = details != null && details.optInt("cidApproved") == 1
                    action.setValue(Action(ViewEventType.HandleEvents, apiResult.data))
                }
                else -> {
                    action.setValue(Action(ViewEventType.HandleEventError))
                }
            }

            action.setValue(Action(ViewEventType.HideLoading))
        }
    }

    fun loadVolunteerData(
        type: LoadType
    ) {
        viewModelScope.launch {
            action.setValue(Action(ViewEventType.ShowLoading))
            // All selected fetches start with async before any await, so they run at the same time
            // on IO. All starts all three, and DashboardOnly starts only the dashboard fetch.
            val d1 = if (type is LoadType.DashboardOnly || type is LoadType.All) {
                async(Dispatchers.IO) { dataRepository.services().fetchDashboard(apiParser) }
            }else{
                null
            }
            val d2 = if (type is LoadType.VolunteerHours || type is LoadType.All) {
                // Only VolunteerHours and All reach this line, and both pass their eventId through
                // as id. That id may still be null.
                async(Dispatchers.IO) { dataRepository.services().fetchRegisteredEvents(type.id, apiParser) }
            }else{
                null
            }
            val d3 = if (type is LoadType.VolunteerHoursOnly || type is LoadType.All) {
                async(Dispatchers.IO) { dataRepository.services().fetchVolunteerHours(apiParser) }
            }else{
                null
            }

            // The awaits run in order d1, d2, d3. Events are therefore posted in that order no
            // matter which request finishes first. Failures post nothing.
            d1?.let {
                val apiResult1 = it.await()
                if (apiResult1 is ApiResult.Success) { // dashboard
                    // With as?, a payload of another type stores null here, yet HandleDashboard is
                    // still posted.
                    dashboard = apiResult1.data as? DashboardData
                    action.setValue(Action(ViewEventType.HandleDashboard))
                }
            }

            d2?.let {
                val apiResult2 = it.await()
                if (apiResult2 is ApiResult.Success) {
                    volunteerHours = apiResult2.data as? ReportsPage
                    action.setValue(Action(ViewEventType.HandleVolunteerHours))
                }
            }

            d3?.let {
                val apiResult3 = it.await()
                if (apiResult3 is ApiResult.Success) { // events data
                    // A list payload is filtered to ReportItem elements, and other elements are
                    // dropped. A payload that is not a list gives null.
                    registeredEvents = (apiResult3.data as? List<*>)?.filterIsInstance<ReportItem>()
                    action.setValue(Action(ViewEventType.HandleVolunteerRegisteredEvents))
                }
            }
            action.setValue(Action(ViewEventType.HideLoading))
        }
    }

    fun updateAttendance(eventId: Long,volunteerId: Int, status: Int) {
        viewModelScope.launch {
            action.setValue(Action(ViewEventType.ShowLoading))
            val apiResult2 =
                withContext(Dispatchers.IO){ dataRepository.services().updateAttendance(eventId, volunteerId, status, apiParser) }
            // Success posts an event with no value, and failure forwards the error object to
            // HandleError.
            when(apiResult2){
                is ApiResult.Success -> {
                    action.setValue(Action(ViewEventType.HandleVolunteerAttendanceUpdate))
                }
                is ApiResult.Failure -> {
                    action.setValue(Action(ViewEventType.HandleError, apiResult2.error))
                }
            }
            action.setValue(Action(ViewEventType.HideLoading))
        }
    }




    // Selects which parts of the volunteer data loadVolunteerData fetches
    sealed class LoadType(val id: Long? = null) {
        /**
         * Each data subclass passes its eventId up as id. The objects keep the default null id.
         */
        data class VolunteerHours(val eventId: Long? = null): LoadType(eventId)
        data class All(val eventId: Long? = null): LoadType(eventId)

        object DashboardOnly : LoadType()
        object VolunteerHoursOnly : LoadType()
    }

    /**
     * Equality and hash use both type and value. For example, two Actions of HandleError with the
     * same error compare equal, and a null value adds 0 to the hash.
     */
    class Action(val type: ViewEventType, val value: Any? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false
            if (type != other.type) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Action(type=$type, value=$value)"
        }
    }

    enum class ViewEventType {
        ShowLoading,
        HideLoading,
        HandleEvents,
        HandleEventInfo,
        HandleRegInfo,
        HandleEventRegInfo,
        HandleEventApplicationInfo,
        HandleDashboard,
        ShareCertificate,
        HandleVolunteerHours,
        HandleVolunteerRegisteredEvents,
        HandleVolunteerAttendanceUpdate,
        HandleError,
        ShowUpdateLocationDialog,
        AlreadyRegisteredEvent,HandleEventError
    }

}
