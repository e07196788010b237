/*
 * Holds the state behind the gold market screens and runs each server request for them: the user
 * profile, the shop list, the selected shop and a status list. Each operation posts a loading
 * action and launches on Main. It runs a repository coroutine inside withContext(Dispatchers.IO),
 * then back on Main applies the ApiResult to the held state and posts a result or HANDLE_ERROR
 * action. Every outcome reaches the screens through the single action LiveData, whose value is a
 * ViewAction constant carrying its payload in value and the requesting observer in label.
 * loadUserProfile must succeed before any member that reads gmUserProfile is used. The block at
 * the end only gives the screens other names for the same members.
 */
package com.alraro.app.customviews.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.alraro.app.ui.base.BaseViewModel
import repository.DataRepository
import enums.ShopStatus
import enums.GMUserStatus as UserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.UserInfo as ComparableItem
import app.model.Shop as ItemRequest
import app.model.UserProfile as ProfileRequest
import app.remote.ApiError
import app.remote.ResponseParser
import app.remote.ApiResult

class GMViewModel(dataRepository: DataRepository, val apiParser: ResponseParser) :
    BaseViewModel(dataRepository) {
    /**
     * Set only by loadUserProfile, either from the server or as a NotRegistered profile; reading
     * it earlier throws UninitializedPropertyAccessException, so hasEmail, isActive, hasManager
     * and the email and manager updates need a loaded profile first.
     */
    lateinit var gmUserProfile: ProfileRequest
    /**
     * Null until loadShopList or addShop fills it; replaceShop does nothing while it is null.
     */
    var shopList: ArrayList<ItemRequest>? = null
    /**
     * The selected shop; toggleShopState does nothing while it is null, and the sales-person edits
     * change this object rather than their shop argument.
     */
    var shop: ItemRequest? = null

    /**
     * Whatever the status request returned, or null when its data was not an ArrayList.
     */
    var statusList: ArrayList<Any>? = null

    /**
     * Single channel for every result; because its value is a shared enum constant, an observer
     * should read value and label when notified, before a later dispatch of the same constant
     * overwrites them.
     */
    val action = MutableLiveData<ViewAction>()

    /** The screens name the actions this way. */
    typealias GMViewModelAction = ViewAction

    /**
     * Each constant is a singleton with mutable label and value, so all dispatches of one constant
     * share one object and the most recent dispatch decides what a later reader of it sees.
     */
    enum class ViewAction(
        var label: String? = null,
        var value: Any? = null
    ) {
        NONE,
        SHOW_LOADING,
        HIDE_LOADING,
        HANDLE_USER_PROFILE,
        HANDLE_STATUS_LIST,
        HANDLE_SALES_HISTORY,
        HANDLE_ATTACHMENTS,
        SHOW_ATTACHMENTS_LOADING,
        HIDE_ATTACHMENTS_LOADING,
        HANDLE_SHOP_LIST,
        EMAIL_UPDATED,
        HANDLE_SHOP_STATE_CHANGE,
        MANAGER_ADDED,
        MANAGER_REMOVED,
        SHOP_ADDED,
        SHOP_UPDATED,
        SALES_PERSON_ADDED,
        SALES_PEROSN_DELETED,
        REGISTERED,
        SALE_REGISTERED,
        SALE_UPDATED,
        HANDLE_ERROR,
        ABORT;

        /** The screens read the observer id as the service id. */
        val serviceId: String? get() = label
    }

    /**
     * Loading is shown before the launch, and the profile email changes only after the server
     * accepts it, so a failure keeps the old email.
     */
    fun updateEmail(email: String) {
        dispatchAction(ViewAction.SHOW_LOADING)
        viewModelScope.launch(Dispatchers.Main) {
            // The request runs off the main thread; the rest of the block resumes on Main, which
            // LiveData.setValue inside dispatchAction needs.
            val deferredResult = withContext(Dispatchers.IO) { submitStringCoroutine(this@GMViewModel, email) }

            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    gmUserProfile.email = email
                    dispatchAction(ViewAction.EMAIL_UPDATED)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }
    /**
     * Unlike updateEmail, every action here carries observerId as its label so the asking screen
     * can tell its own loading and result apart; no local state changes on success.
     */
    fun updateSale(observerId: String,params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            dispatchAction(ViewAction.SHOW_LOADING, null, observerId)

            val deferredResult = withContext(Dispatchers.IO) { submitMapCoroutine(this@GMViewModel, params) }

            dispatchAction(ViewAction.HIDE_LOADING, null, observerId)

            when (deferredResult) {
                is ApiResult.Success -> {
                    dispatchAction(ViewAction.SALE_UPDATED, null, observerId)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error, observerId)
                }
            }
        }
    }
    /**
     * On success the given object replaces the shopList entry with the same id; the selected shop
     * field is not reassigned.
     */
    fun updateShop(shop: ItemRequest) {
        dispatchAction(ViewAction.SHOW_LOADING)
        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) { submitShopCoroutine(this@GMViewModel,shop) }

            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    replaceShop(shop)
                    dispatchAction(ViewAction.SHOP_UPDATED)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }

    /**
     * With shop null nothing is sent and no action is dispatched.
     */
    fun toggleShopState() {
        shop?.let{

            dispatchAction(ViewAction.SHOW_LOADING)
            viewModelScope.launch(Dispatchers.Main) {
                val deferredResult = withContext(Dispatchers.IO) { toggleShopStateCoroutine(this@GMViewModel,it) }

                dispatchAction(ViewAction.HIDE_LOADING)

                when (deferredResult) {
                    is ApiResult.Success -> {
                        // Flips 1 to 0 and any other value to 1, e.g. status 2 becomes 1; the
                        // reply's data is not read for the new state.
                        it.status = if (it.status == 1) 0 else 1
                        replaceShop(it)
                        dispatchAction(ViewAction.HANDLE_SHOP_STATE_CHANGE)
                    }
                    is ApiResult.Failure -> {
                        // The state-change action is posted on failure too, with the status
                        // unchanged, so its observers hear back either way; the error follows it.
                        dispatchAction(ViewAction.HANDLE_SHOP_STATE_CHANGE)
                        dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                    }
                }
            }
        }
    }

    /**
     * The shop argument goes only to the request; the local change is applied to the selected shop
     * and skipped when that is null, while SALES_PERSON_ADDED is posted either way.
     */
    fun addSalesPerson(shop: ItemRequest, salesPerson: ComparableItem) {
        dispatchAction(ViewAction.SHOW_LOADING)
        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) { addSalesPersonCoroutine(this@GMViewModel,shop, salesPerson) }
            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    this@GMViewModel.shop?.let {
                        it.salesPersons.add(salesPerson)
                        // Keeps the list ordered by key after the append; e.g. keys ordered 3, 8
                        // plus a new 5 become 3, 5, 8.
                        if (it.salesPersons.size > 1) it.salesPersons.sortWith(compareBy<ComparableItem> { person -> person.key })
                        replaceShop(it)
                    }

                    dispatchAction(ViewAction.SALES_PERSON_ADDED)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }

    fun addShop(shop: ItemRequest) {
        dispatchAction(ViewAction.SHOW_LOADING)
        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) { addShopCoroutine(this@GMViewModel,shop) }
            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    // The new id must arrive as an Int; any other type or null yields HANDLE_ERROR
                    // with ApiError.Unknown, and the shop gets no id and is not listed.
                    val shopId = deferredResult.data as? Int
                    shopId?.let {
                        shop.id = it
                        // The list is created on first add so adding works before any list was
                        // loaded.
                        if(shopList == null) shopList = ArrayList<ItemRequest>()
                        shopList?.add(shop)
                        dispatchAction(ViewAction.SHOP_ADDED)
                    } ?: dispatchAction(ViewAction.HANDLE_ERROR, ApiError.Unknown)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }

    /**
     * The profile's manager fields change only after success, and hasManager reads managerEid from
     * them.
     */
    fun addManager(licMngName: String, licMngEid: String) {
        dispatchAction(ViewAction.SHOW_LOADING)
        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) { addManagerCoroutine(this@GMViewModel, licMngName, licMngEid) }
            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    gmUserProfile.managerEid = licMngEid
                    gmUserProfile.managerName = licMngName
                    dispatchAction(ViewAction.MANAGER_ADDED)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }

    /**
     * gmShop goes only to the request; the removal is applied to the selected shop.
     */
    fun deleteSalesPerson(gmShop: ItemRequest, salesPerson: ComparableItem) {
        dispatchAction(ViewAction.SHOW_LOADING)

        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) { deleteSalesPersonCoroutine(this@GMViewModel, gmShop, salesPerson) }
            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    shop?.let {
                        // Matches by key; indexOfFirst gives -1 when absent, so the range check
                        // skips removal while replaceShop still runs.
                        val idx = it.salesPersons.indexOfFirst { it.key == salesPerson.key }
                        if(idx >= 0 && idx < it.salesPersons.size)
                        it.salesPersons.removeAt(idx)
                        replaceShop(it)
                    }
                    // The removed person travels in value so the screen knows which entry went.
                    dispatchAction(ViewAction.SALES_PEROSN_DELETED,  salesPerson)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }

    fun removeManager() {
        dispatchAction(ViewAction.SHOW_LOADING)

        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) { removeManagerCoroutine(this@GMViewModel) }
            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    // Empty strings make hasManager return false again.
                    gmUserProfile.managerEid = ""
                    gmUserProfile.managerName = ""
                    dispatchAction(ViewAction.MANAGER_REMOVED)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }

    /**
     * No HIDE_LOADING follows the request directly: for an Owner or Manager the indicator stays up
     * while loadShopList runs with its own SHOW_LOADING and HIDE_LOADING, and other user types
     * hide it right after the profile action.
     */
    fun loadUserProfile() {
        dispatchAction(ViewAction.SHOW_LOADING)

        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) {
                loadProfileCoroutine(this@GMViewModel)
            }

            when (deferredResult) {
                is ApiResult.Success -> {
                    val profile = deferredResult.data as? ProfileRequest
                    profile?.let { profile ->
                        gmUserProfile = profile
                        // The profile action is posted before the shop list load starts, so
                        // observers get the profile first.
                        dispatchAction(ViewAction.HANDLE_USER_PROFILE)
                        if (listOf(
                                UserType.Owner.code,
                                UserType.Manager.code
                            ).contains(gmUserProfile.userType)
                        ) loadShopList() else dispatchAction(ViewAction.HIDE_LOADING)
                    } ?: dispatchAction(ViewAction.HANDLE_ERROR, ApiError.Unknown)
                }
                is ApiResult.Failure -> {
                    val error = deferredResult.error
                    // Status 3103: treat the user as not registered
                    if (error is ApiError.ServerError && error.code == 3103) {
                        // A fresh profile with only userType set becomes gmUserProfile, so later
                        // reads of it do not throw and screens can branch on the user type.
                        val profile = ProfileRequest().apply {
                            userType = UserType.NotRegistered.code
                        }

                        gmUserProfile = profile
                        dispatchAction(ViewAction.HANDLE_USER_PROFILE)
                        dispatchAction(ViewAction.HIDE_LOADING)
                    } else {
                        dispatchAction(ViewAction.HIDE_LOADING)
                        dispatchAction(ViewAction.HANDLE_ERROR, error)
                        // Any other failure ends with ABORT carrying the same error, after
                        // HANDLE_ERROR.
                        dispatchAction(ViewAction.ABORT, error)
                    }
                }
            }
        }
    }

    /**
     * Uses its own attachment loading actions, apart from SHOW_LOADING and HIDE_LOADING;
     * observerId defaults to null, which leaves the label empty.
     */
    fun loadAttachments(referenceNo: String, tradeLicNo: String, pageNo: Int, type: String? = null, observerId: String? = null) {
        dispatchAction(ViewAction.SHOW_ATTACHMENTS_LOADING, null, observerId)
        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) {
                loadAttachmentsCoroutine(this@GMViewModel, referenceNo, tradeLicNo, pageNo, type)
            }
            dispatchAction(ViewAction.HIDE_ATTACHMENTS_LOADING, null, observerId)

            when (deferredResult) {
                is ApiResult.Success -> {
                    // The cast checks only that the data is an ArrayList, not the type of its
                    // elements.
                    val attachments = deferredResult.data as? ArrayList<Any>
                    attachments?.let {
                        dispatchAction(ViewAction.HANDLE_ATTACHMENTS, it, observerId)
                    } ?: dispatchAction(ViewAction.HANDLE_ERROR, ApiError.Unknown, observerId)
                }
                is ApiResult.Failure -> dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error, observerId)
            }
        }
    }

    /**
     * A successful list replaces shopList outright, so shops added locally by addShop give way to
     * the server's list.
     */
    fun loadShopList() {
        dispatchAction(ViewAction.SHOW_LOADING)
        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) {
                loadShopListCoroutine(this@GMViewModel)
            }
            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    val list = deferredResult.data as? ArrayList<ItemRequest>
                    list?.let {
                        this@GMViewModel.shopList = it
                        dispatchAction(ViewAction.HANDLE_SHOP_LIST)

                    } ?: dispatchAction(ViewAction.HANDLE_ERROR, ApiError.Unknown)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }

    /**
     * Only the empty, non-list and failure paths post HIDE_LOADING; a non-empty list posts just
     * HANDLE_STATUS_LIST.
     */
    fun loadStatusList() {
        viewModelScope.launch(Dispatchers.Main) {
            dispatchAction(ViewAction.SHOW_LOADING)

            val deferredResult = withContext(Dispatchers.IO) {
                loadStatusListCoroutine(this@GMViewModel)
            }
            when (deferredResult) {
                is ApiResult.Success -> {
                    // A non-list result leaves statusList null, and the check below then takes the
                    // same error branch as an empty list.
                    statusList = deferredResult.data as? ArrayList<Any>
                    if (!statusList.isNullOrEmpty()) {
                        dispatchAction(ViewAction.HANDLE_STATUS_LIST)
                    } else {
                        dispatchAction(ViewAction.HANDLE_ERROR, ApiError.Unknown)
                        dispatchAction(ViewAction.HIDE_LOADING)
                    }
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                    dispatchAction(ViewAction.HIDE_LOADING)
                }
            }
        }
    }

    fun hasEmail(): Boolean {
        // An empty email counts as none.
        return gmUserProfile.email.length > 0
    }

    fun isActive(): Boolean {
        // Compares the profile's status, not a shop's, with the active code.
        return gmUserProfile.status == ShopStatus.Active.code
    }

    /**
     * Swaps in the new object at the same index, e.g. ids [4, 7, 9] with a shop of id 7 give index
     * 1, remove and insert at 1; an id not in the list changes nothing and is not appended.
     */
    fun replaceShop(shop: ItemRequest) {
        shopList?.let {  arr ->
            val idx = arr.indexOfFirst { it.id == shop.id }
            if (idx != -1) {
                arr.removeAt(idx)
                arr.add(idx, shop)
            }
        }
    }

    /**
     * Posts REGISTERED without reading the reply or reloading the profile.
     */
    fun registerUser(params: HashMap<String, Any>) {
        dispatchAction(ViewAction.SHOW_LOADING)

        viewModelScope.launch(Dispatchers.Main) {
            val deferredResult = withContext(Dispatchers.IO) { registerUserCoroutine(this@GMViewModel, params) }
            dispatchAction(ViewAction.HIDE_LOADING)

            when (deferredResult) {
                is ApiResult.Success -> {
                    dispatchAction(ViewAction.REGISTERED)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error)
                }
            }
        }
    }
    /**
     * Success must carry the reference number as a String, passed on in value; any other data
     * becomes HANDLE_ERROR with ApiError.Unknown.
     */
    fun registerSale(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            dispatchAction(ViewAction.SHOW_LOADING, null, observerId)

            val deferredResult = withContext(Dispatchers.IO) { registerSaleCoroutine(this@GMViewModel, params) }

            dispatchAction(ViewAction.HIDE_LOADING, null, observerId)

            when (deferredResult) {
                is ApiResult.Success -> {
                    val referenceNo = deferredResult.data as? String
                    referenceNo?.let {
                        dispatchAction(ViewAction.SALE_REGISTERED, it, observerId)
                    } ?: dispatchAction(ViewAction.HANDLE_ERROR, ApiError.Unknown, observerId)
                }
                is ApiResult.Failure -> {
                    dispatchAction(ViewAction.HANDLE_ERROR, deferredResult.error, observerId)
                }
            }
        }
    }

    /**
     * Omitted value and observerId reset the constant's fields to null instead of keeping an
     * earlier dispatch's. setValue must run on the main thread, so callers dispatch before
     * launching or from Main coroutines; each call notifies active observers at once, so a SHOW
     * and a HIDE in one block are both delivered.
     */
    fun dispatchAction(
        action: ViewAction,
        value: Any? = null,
        observerId: String? = null
    )
    {
        action.value = value
        action.label = observerId
        this.action.setValue(action)
    }

    // --- The gold market's screens call the model by these names.

    @get:JvmName("currentShopValue")
    var currentShop: ItemRequest?
        get() = shop
        set(value) { shop = value }

    /**
     * The property getter is renamed on the JVM to currentShopValue so it does not clash with this
     * function's getCurrentShop signature.
     */
    fun getCurrentShop(): ItemRequest? = currentShop

    /**
     * Renamed on the JVM because the currentShop property setter already compiles to
     * setCurrentShop.
     */
    @JvmName("currentShopOf")
    fun setCurrentShop(shop: ItemRequest?) {
        currentShop = shop
    }

    /**
     * Returns the same list object as shopList, so changes made through it show in the model.
     */
    val shopsList: ArrayList<ItemRequest>? get() = shopList

    val salesHistoryStatusList: ArrayList<Any>? get() = statusList

    /**
     * getAction would clash with the action property's own getter, hence the JVM name.
     */
    @JvmName("actionOf")
    fun getAction(): MutableLiveData<ViewAction> = action

    /**
     * Dispatches with no payload and no label.
     */
    fun setAction(value: ViewAction) = dispatchAction(value)

    /**
     * Needs a loaded profile; after removeManager the empty managerEid makes this false.
     */
    fun hasManager(): Boolean = gmUserProfile.managerEid.isNotEmpty()

    fun isTradeLicenseActive(): Boolean = isActive()

    /**
     * Starts the load and returns at once; the profile arrives later through action.
     */
    fun getGMProfile() = loadUserProfile()

    fun registerGMProfile(params: HashMap<String, Any>) = registerUser(params)

    fun updateGMProfile(email: String) = updateEmail(email)

    fun addTradeLicManager(name: String, emiratesId: String) = addManager(name, emiratesId)

    fun deleteTradeLicManager() = removeManager()

    fun addSalePerson(shop: ItemRequest, salesPerson: ComparableItem) = addSalesPerson(shop, salesPerson)

    fun deleteSalePerson(shop: ItemRequest, salesPerson: ComparableItem) = deleteSalesPerson(shop, salesPerson)

    fun updateShopState() = toggleShopState()

    fun getStatusList() = loadStatusList()

    /**
     * The shopId argument is passed as loadAttachments' pageNo, and dpServiceId becomes the label
     * read back as serviceId.
     */
    fun getGMSaleAttachments(referenceNo: String, tradeLicNo: String, shopId: Int, type: String? = null, dpServiceId: String? = null) =
        loadAttachments(referenceNo, tradeLicNo, shopId, type, dpServiceId)
}
