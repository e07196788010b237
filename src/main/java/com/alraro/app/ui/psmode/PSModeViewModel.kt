package com.alraro.app.ui.psmode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alraro.app.AlraRo
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.others.PSBranch
import com.alraro.app.data.model.others.PSBranchQueueStatus
import com.alraro.app.data.model.others.PSBranchService
import com.alraro.app.data.model.others.PSServiceTicket
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.uiThread
import com.google.gson.Gson
import com.alraro.app.UserManager
import app.endpoints.ResultCallback
import app.endpoints.CodedDescription
import org.json.JSONObject
import com.alraro.app.ui.base.BaseViewModel
import repository.DataRepository

class PSModeViewModel(
    applicationContext: Context,
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    //The instance of Api helper class
    @JvmField var appInstance: UserManager? = null

    //The stored/fetched list of branches
    var branches: Array<PSBranch>? = null

    //The stored/fetched list of services
    var services: Array<PSBranchService>? = null

    //The stored/fetched branch queue status
    var queueStatus: PSBranchQueueStatus? = null

    //The stored/fetched branch json object,
    //service category info
    var categoryInfo: JSONObject? = null

    //The stored/fetched active ticket
    var ticket: PSServiceTicket? = null

    //The fetched master items for user
    var masterItem: MasterItem? = null

    //The context to run worker.
    val context: Context = applicationContext

    //The action live data that handles
    //different UI actions
    var action = MutableLiveData<PSModeAction>()

    /**
     * Cancel an active ticket.
     *
     * @param branchId the branch id.
     * @param ticketId the ticket id
     * @param ticketNumber the ticket number
     */
    fun cancelTicket(
        branchId: String,
        ticketId: String,
        ticketNumber: String
    ) {
        action.setValue(PSModeAction.SHOW_LOADING)
        val api = dpRequestFactory.createAdapter()
        api.cancelTicket(ticketId, ticketNumber, branchId, object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.setValue(PSModeAction.HIDE_LOADING)
            }

            // On success HIDE_LOADING comes before TICKET_CANCELLED. On error only HIDE_LOADING
            // follows, so a failed cancel raises no error action.
            override fun onSuccess(response: JSONObject?) {
                action.setValue(PSModeAction.HIDE_LOADING)
                action.setValue(PSModeAction.TICKET_CANCELLED)
            }
        })
    }

    /**
     * Load any active ticket.
     */
    fun loadActiveTicket() {
        // A logged-in user is looked up by account, and otherwise a verified user by mobile
        // number. If neither holds, no request is made and no action follows. Both paths share
        // profileCallback.
        if (AppUser.instance().isLoggedIn()) {
            val api = dpRequestFactory.createAdapter()
            api.getActiveTickets(profileCallback)
        } else if (AppUser.instance().isVerified()) {
            val api = dpRequestFactory.createAdapter()
            api.getActiveTicketsByMobile("", profileCallback)
        }
    }

    /**
     * Load the police station branches
     *
     */
    fun loadBranchList() {
        // Any non-null list, even an empty one, counts as cached and skips the request. A response
        // without the branch list key leaves branches null, so the next call fetches again.
        if (branches != null) {
            action.setValue(PSModeAction.HANDLE_BRANCH_LIST)
            return
        }
        action.setValue(PSModeAction.SHOW_LOADING)
        val api = dpRequestFactory.createAdapter()
        api.getBranchList(object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.setValue(PSModeAction.HIDE_LOADING)
                action.setValue(PSModeAction.ERROR)
            }

            override fun onSuccess(response: JSONObject?) {
                action.setValue(PSModeAction.HIDE_LOADING)
                if (response != null) {
                    try {
                        // The key must match the response field exactly, or branches stays null.
                        if (response.has("brachList")) {
                            branches = Gson().fromJson(
                                response.optJSONArray("brachList").toString(),
                                Array<PSBranch>::class.java
                            )
                        }
                    } catch (exception: Exception) {
                        // A parse failure leaves branches unchanged, which is null here.
                        // HANDLE_BRANCH_LIST still follows ERROR, so the list handler must cope
                        // with null.
                        action.setValue(PSModeAction.ERROR)
                    }
                }
                action.setValue(PSModeAction.HANDLE_BRANCH_LIST)
            }
        })
    }

    /**
     * Validate the service category to get branch information.
     *
     * @param categoryID   the category id value
     * @param branchId  the branch id value
     */
    fun loadBranchCategoryInfo(categoryID: String, branchId: String) {
        action.setValue(PSModeAction.SHOW_LOADING)
        val api = dpRequestFactory.createAdapter()
        api.getBranchCategoryInfo(branchId, categoryID, object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.setValue(PSModeAction.HIDE_LOADING)
            }

            override fun onSuccess(response: JSONObject?) {
                action.setValue(PSModeAction.HIDE_LOADING)
                // The whole response is kept, not just the queueCategoryInfo object. Without that
                // key only HIDE_LOADING follows, with no error action.
                if (response != null && response.has("queueCategoryInfo")) {
                    categoryInfo = response
                    action.setValue(PSModeAction.HANDLE_BRANCH_CAT_INFO)
                }
            }

        })
    }

    /**
     * Load the current queue status of a branch.
     *
     * @param branch the branch item
     */
    fun loadBranchQueue(branch: PSBranch) {
        action.setValue(PSModeAction.SHOW_LOADING)
        val api = dpRequestFactory.createAdapter()
        api.getBranchStatus(branch.branchId.toString(), object : ResultCallback {
            override fun onFailure(error: CodedDescription?) {
                action.setValue(PSModeAction.HIDE_LOADING)
            }

            override fun onSuccess(response: JSONObject?) {
                action.setValue(PSModeAction.HIDE_LOADING)
                // Services are parsed only when the queue status key is present.
                // HANDLE_BRANCH_QUEUE_STATUS fires before services is replaced, so its handler may
                // still see the previous branch's services.
                if (response != null && response.has("queueBranchStatus")) {
                    queueStatus = Gson().fromJson(
                        response.optJSONObject("queueBranchStatus").toString(),
                        PSBranchQueueStatus::class.java
                    )
                    action.setValue(PSModeAction.HANDLE_BRANCH_QUEUE_STATUS)
                    services = Gson().fromJson(
                        response.optJSONArray("counterServices")?.toString(),
                        Array<PSBranchService>::class.java
                    )
                    action.setValue(PSModeAction.HANDLE_BRANCH_SERVICE_LIST)
                }
            }
        })
    }

    /**
     * Get a police station branch name by id.
     *
     * @param policeStationId   the police station id
     *
     * @return  the branch name
     */
    fun getBranchName(policeStationId: String?): String? {
        // Returns null when branches are not loaded or no branch id matches. The name follows the
        // app language, Arabic or English.
        if (branches?.isNotEmpty() == true) {
            for (branch in branches!!) {
                if (branch.branchId.equals(policeStationId)) {
                    return if (AlraRo.instance().isArabic()) {
                        branch.branchNameAr
                    } else {
                        branch.branchNameEn
                    }
                }
            }
        }
        return null
    }

    /**
     * Issue a new ticket.
     *
     * @param selectedPSBranch      the police station branch
     * @param selectedPSBranchService   the service item of the branch
     */
    fun issueTicket(
        selectedPSBranch: PSBranch,
        selectedPSBranchService: PSBranchService
    ) {
        action.setValue(PSModeAction.SHOW_LOADING)
        val api = dpRequestFactory.createAdapter()
        api.issueQueueTicket(
            selectedPSBranchService.categoryID.toString(),
            selectedPSBranch.branchId.toString(),
            object : ResultCallback {
                override fun onFailure(error: CodedDescription?) {
                    // Unlike the other calls, ERROR comes before HIDE_LOADING here.
                    action.setValue(PSModeAction.ERROR)
                    action.setValue(PSModeAction.HIDE_LOADING)
                }

                override fun onSuccess(response: JSONObject?) {
                    action.setValue(PSModeAction.HIDE_LOADING)
                    handleTicketResponse(response, selectedPSBranch, selectedPSBranchService)
                }
            })
    }

    /**
     * Handle the active ticket api callback.
     */
    val profileCallback: ResultCallback = object : ResultCallback {
        // Failures are ignored. These lookups show no loading state, so there is nothing to clear.
        override fun onFailure(error: CodedDescription?) {

        }

        // Active-ticket lookups carry no branch or service, so both are resolved in
        // handleTicketResponse from cached data and the ticket itself.
        override fun onSuccess(response: JSONObject?) {
            handleTicketResponse(response, null, null)
        }
    }

    /**
     * Handle the response of a ticket and start monitoring.
     */
    fun handleTicketResponse(
        response: JSONObject?,
        psBranch: PSBranch?, psService: PSBranchService?
    ) {
        // Without ticketInfo nothing happens: no ticket is stored, no monitoring starts and no
        // action follows.
        if (response != null && response.has("ticketInfo")) {
            var branch = psBranch
            var service = psService
            // This local shadows the ticket property, which is set through this.ticket below.
            val ticket: PSServiceTicket = Gson().fromJson(
                response.optJSONObject("ticketInfo").toString(),
                PSServiceTicket::class.java
            )
            // With no branch given, it is matched from the cached branches by the ticket's police
            // station id. If branches are not loaded or none matches, monitoring starts with a
            // null branch.
            if (branch == null) {
                if (branches != null) {
                    for (b in branches!!) {
                        if (b.branchId.equals(ticket.policeStation)) {
                            branch = b
                            break
                        }
                    }
                }
            } else if (branch.branchId != null) {
                // A given branch overrides the police station on the ticket, so the two agree.
                ticket.policeStation = branch.branchId ?: "-1"
            }
            if (service == null) {
                // The service is built from the ticket's category id and description. Its icon URL
                // is whatever a new PSBranchService holds.
                service = PSBranchService()
                service.categoryID = ticket.categoryId
                service.categoryName = ticket.serviceDesc
            }
            dataRepository.preferences().putString("serviceIcon", service.iconURL)
            dataRepository.preferences().putString("serviceName", service.categoryName)
            // The ticket is stored before TICKET_ISSUED so observers of that action can read it.
            this.ticket = ticket
            PSTicketMonitor.startMonitoring(context, branch, service, ticket)
            action.setValue(PSModeAction.TICKET_ISSUED)
        }
    }

    /**
     * Look up the service's item in the stored service list; HANDLE_MASTER_ITEM follows when it
     * is there, so the screen can show its information.
     *
     * @param service the service of the branch
     */
    fun getMasterItemById(service: PSBranchService) {
        val id = service.serviceId ?: return
        doAsync {
            val item = dataRepository.database().getMasterItem(id)
            uiThread {
                if (item != null) {
                    masterItem = item
                    action.setValue(PSModeAction.HANDLE_MASTER_ITEM)
                }
            }
        }
    }

    /**
     * The different UI actions for handling the user interface
     */
    enum class PSModeAction {
        SHOW_LOADING, HIDE_LOADING, HANDLE_BRANCH_LIST,
        HANDLE_BRANCH_QUEUE_STATUS, HANDLE_BRANCH_SERVICE_LIST,
        HANDLE_BRANCH_CAT_INFO, HANDLE_ACTIVE_TICKET,
        TICKET_ISSUED, TICKET_CANCELLED, HANDLE_MASTER_ITEM,
        ERROR
    }
}
