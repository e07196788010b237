/*
 * Runs sign-in by OTP, face liveness, access code or username and password, plus logout and
 * background data sync, and reports every UI-facing outcome through the single action LiveData.
 * Most public methods post SHOW_LOADING, run one repository call on Dispatchers.IO, then post
 * HIDE_LOADING and a result action back on the main thread. A successful login hands over to
 * startSync, and syncUserDataJob launches the jobs for that sync type, joins them and posts
 * USER_DATA_UPDATED. sendOtp must finish first because it stores the sessionToken that verifyOtp
 * sends. The step objects built in syncUserDataJob get this view model and reach the private sync
 * helpers through the call* wrappers.
 */
package com.alraro.app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.ApiError
import app.remote.ApiResult
import app.remote.ResponseParser
import com.alraro.app.R
import com.alraro.app.UserManager
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.liveness.LivenessFaceConfig
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DataRepository

/**
 * The dataRepository is passed to BaseViewModel and read back as its dataRepository property,
 * apiParser goes into every repository call, and appInstance is used here only to clear user data.
 */
class UserViewModel(
    dataRepository: DataRepository, val apiParser: ResponseParser, val appInstance: UserManager
) : BaseViewModel(dataRepository) {
    /**
     * The sync type picks which jobs syncUserDataJob launches. SYNC_AFTER_LOGIN and
     * SYNC_AFTER_FINE_PAYMENT also show and hide loading, while SYNC_ON_APP_LAUNCH runs without
     * it.
     */
    enum class SyncType {
        SYNC_AFTER_LOGIN, SYNC_ON_APP_LAUNCH, SYNC_AFTER_FINE_PAYMENT
    }

    /**
     * Each constant is a single shared instance, so its value belongs to the last postAction of
     * that constant. Observers must read value when the action arrives, before the same constant
     * is posted again.
     */
    enum class Action(var value: Any? = null) {
        SHOW_LOADING,
        HIDE_LOADING,

        SEND_OTP_SUCCESS,
        SEND_OTP_FAILED,

        USER_SESSION_EXPIRED,
        TRAFFIC_ASSETS_UPDATED,
        ACTIVITY_FEED_UPDATED,

        APPRECIATION_CERTIFICATE_UPDATED,

        USER_DATA_UPDATED,
        HANDLE_DIPLOMATIC_LOGIN,
        USER_LOGIN_STATUS_CHANGED,
        LOGIN_FAILED,

        UAE_PASS_EID_NOT_LINKED,
        UAE_PASS_EID_NOT_VERIFIED,
        LOGOUT_SUCCESS,
        SHOW_TOAST,
        SHOW_ERROR,
        VOLUNTEER_REGISTERED,
        EID_WITH_FACE_ERROR,

        HANDLE_DIPLOMATIC_USER_PROFILE
    }

    // Value returned by sendOtp, needed to verify the OTP afterwards
    var sessionToken: String? = null
    /**
     * The setter is private, so actions change only through postAction.
     */
    var action = MutableLiveData<Action>()
        private set

    /**
     * Runs in GlobalScope, so the sync keeps going after this view model is cleared. What is
     * synced depends on the sync type (see syncUserDataJob); USER_DATA_UPDATED is posted only
     * after all of it finishes.
     */
    fun startSync(syncType: SyncType) {
        // The launched coroutine is the receiver scope of syncUserDataJob, so every sync job it
        // starts is a child of this coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            syncUserDataJob(syncType)
        }
    }

    /**
     * These calls run one after another in the caller's coroutine. Profile sync finishes before
     * the payment history and financial cases requests start.
     */
    private suspend fun syncUserData() {
        dataRepository.servicesRepository.syncProfile(apiParser)
        SyncUserPaymentHistoryRequest()
        SyncUserFinancialCasesRequest()
        // Settings are only synced once while the notifications flag is set
        if (dataRepository.preferenceStore.getBoolean(AppConstants.SharedPreferenceKey.SYNC_NOTIFICATIONS, false)) {
            // The flag is cleared before syncSettings runs, so settings are fetched only on the
            // first sync after the flag is set.
            dataRepository.preferenceStore.setBoolean(AppConstants.SharedPreferenceKey.SYNC_NOTIFICATIONS, false)
            dataRepository.servicesRepository.syncSettings(apiParser)
        }
    }

    /**
     * Any result from the repository is dropped here. Callers learn of changes only through stored
     * data or their own later action.
     */
    private suspend fun syncPlates(syncPlates: Boolean) {
        dataRepository.servicesRepository.syncPlates(apiParser)
    }

    private suspend fun fetchProfileData() {
        dataRepository.servicesRepository.fetchProfile(apiParser)
    }

    private suspend fun syncGeneralData() {
        dataRepository.servicesRepository.syncGeneralData(apiParser)
    }

    /**
     * When the certificate reports no download is needed, no request is made at all.
     */
    private suspend fun downloadCertificateIfNeeded() {
        if (AppUser.instance().certificate.needsDownload()) {
            dataRepository.servicesRepository.downloadCertificate(apiParser)
        }
    }

    /**
     * The value is stored on the constant before the LiveData is set, so observers see the right
     * value. The null default wipes a value left by an earlier post. This uses setValue, so every
     * caller runs on the main thread.
     */
    fun postAction(type: Action, value: Any? = null) {
        type.value = value
        action.value = type
    }

    /**
     * User data is cleared before LOGIN_FAILED is posted, so observers already see a logged-out
     * user. The error is null when there is no ApiError to pass on.
     */
    private fun onLoginFailed(error: ApiError? = null) {
        appInstance.clearUserData()
        postAction(Action.LOGIN_FAILED, error)
    }

    /**
     * This needs the sessionToken from sendOtp. With no token it goes straight to LOGIN_FAILED
     * without showing loading. On success, loading stays visible, and syncUserDataJob posts
     * HIDE_LOADING once the sync jobs have finished.
     */
    fun verifyOtp(emirateID: String, otpCode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            sessionToken?.let { sToken ->
                postAction(Action.SHOW_LOADING)
                val result = withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.verifyOtp(apiParser, emirateID, sToken, otpCode)
                }
                // A Success alone is not enough, because the user must also count as logged in.
                // For example, a Success while isLoggedIn() is false casts to Failure as null, so
                // LOGIN_FAILED is posted with a null value.
                if (result !is ApiResult.Success || !AppUser.instance().isLoggedIn()) {
                    postAction(Action.HIDE_LOADING)
                    onLoginFailed((result as? ApiResult.Failure)?.error)
                    return@launch
                }
                startSync(SyncType.SYNC_AFTER_LOGIN)
            } ?: onLoginFailed()
        }
    }

    /**
     * On failure this posts EID_WITH_FACE_ERROR but does not call onLoginFailed, so stored user
     * data is left as it was.
     */
    fun verifyEidWithFace(emirateID: String, livenessFaceConfig: LivenessFaceConfig?) {
        viewModelScope.launch(Dispatchers.Main) {
            postAction(Action.SHOW_LOADING)
            val result = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository.verifyEidWithFace(apiParser, emirateID, livenessFaceConfig)
            }
            if (result is ApiResult.Success && AppUser.instance().isLoggedIn()) {
                startSync(SyncType.SYNC_AFTER_LOGIN)
            } else {
                postAction(Action.HIDE_LOADING)
                postAction(Action.EID_WITH_FACE_ERROR, (result as? ApiResult.Failure)?.error)
            }
        }
    }

    /**
     * HIDE_LOADING is posted on every path. That includes a result that is neither Success nor
     * Failure, which posts no OTP action at all.
     */
    fun sendOtp(emirateID: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postAction(Action.SHOW_LOADING)
            val result = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository.sendOtp(apiParser, emirateID)
            }
            if (result is ApiResult.Success) {
                // A value that is not a String leaves sessionToken null, and a later verifyOtp
                // then fails at once.
                sessionToken = result.value as? String
                postAction(Action.SEND_OTP_SUCCESS)
            } else if (result is ApiResult.Failure) {
                postAction(Action.SEND_OTP_FAILED, result.error)
            }
            postAction(Action.HIDE_LOADING)
        }
    }

    /**
     * Success here neither checks isLoggedIn() nor starts a sync, and the result value goes to the
     * observer with HANDLE_DIPLOMATIC_LOGIN. Any failure is replaced by a generic localized error
     * with code 0, and the server's own error is dropped.
     */
    fun login(username: String, password: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postAction(Action.SHOW_LOADING)
            when (val userResult = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository.login(apiParser, username, password)
            }) {
                is ApiResult.Success -> {
                    val userInfo = userResult.value
                    postAction(Action.HIDE_LOADING)
                    postAction(Action.HANDLE_DIPLOMATIC_LOGIN, userInfo)
                }
                else -> {
                    postAction(Action.HIDE_LOADING)
                    postAction(
                        Action.SHOW_ERROR, ApiError.CustomError(
                            0,
                            dataRepository.stringResources.getLocalizedString(
                                R.string.serverErrorDesc
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * There are three outcomes. Success, a logged-in user and a non-empty emiratesId start the
     * login sync. Success without an emiratesId fails with the verification message and code -1.
     * Anything else fails with the server error, or with the login-failed message when the result
     * carries none.
     */
    fun loginWithBelmeTra(accessCode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postAction(Action.SHOW_LOADING)
            val result = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository.loginWithBelmeTra(apiParser, accessCode)
            }
            if (result is ApiResult.Success && AppUser.instance().isLoggedIn()) {
                AppUser.instance().emiratesId?.takeIf { it.isNotEmpty() }?.let {
                    startSync(SyncType.SYNC_AFTER_LOGIN)
                } ?: run {
                    postAction(Action.HIDE_LOADING)
                    onLoginFailed(
                        ApiError.CustomError(
                            -1,
                            dataRepository.stringResources.getLocalizedString(
                                R.string.belmeTraVerificatoion
                            )
                        )
                    )
                }
            } else {
                postAction(Action.HIDE_LOADING)
                onLoginFailed(
                    if (result is ApiResult.Failure) result.error else ApiError.CustomError(
                        -1,
                        dataRepository.stringResources.getLocalizedString(
                            R.string.belmeTraLoginFailed
                        )
                    )
                )
            }
        }
    }

    /**
     * User data is cleared only when the server confirms logout. On failure, loading is hidden, no
     * action is posted and the user stays signed in.
     */
    fun logout() {
        viewModelScope.launch(Dispatchers.Main) {
            postAction(Action.SHOW_LOADING)
            val logoutResult = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository.logout(apiParser)
            }
            postAction(Action.HIDE_LOADING)
            if (logoutResult is ApiResult.Success) {
                appInstance.clearUserData()
                postAction(Action.LOGOUT_SUCCESS)
            }
        }
    }

    fun refreshTrafficAssets() {
        // This runs in GlobalScope, so it outlives the view model, and the async result is never
        // awaited.
        GlobalScope.launch(Dispatchers.Main) {
            // No action is posted; the plates are stored with the user.
            async(Dispatchers.IO) {
                syncPlates(true)
            }
        }
    }

    /**
     * No action is posted, so screens pick up the result only from the stored data.
     */
    fun refreshApplicationData() {
        GlobalScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                syncUserData()
            }
        }
    }

    /**
     * This waits for the profile fetch and then posts ACTIVITY_FEED_UPDATED. Because it runs in
     * GlobalScope, the post still happens after the view model is cleared.
     */
    fun refreshActivityFeed() {
        GlobalScope.launch(Dispatchers.Main) {
            (async(Dispatchers.IO) {
                fetchProfileData()
            }).await()
            postAction(Action.ACTIVITY_FEED_UPDATED)
        }
    }

    /**
     * APPRECIATION_CERTIFICATE_UPDATED is posted even when no download was needed. Since this runs
     * in viewModelScope, clearing the view model cancels it before the post.
     */
    fun refreshAppreciationCertificate() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { downloadCertificateIfNeeded() }
            postAction(Action.APPRECIATION_CERTIFICATE_UPDATED)
        }
    }

    /**
     * Loading is hidden before the toast. On failure, the casts expect a Failure holding a
     * CustomError. Any other result throws in the cast, the catch swallows it, and no toast is
     * posted.
     */
    fun fetchCertificateByReference(referenceId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postAction(Action.SHOW_LOADING)
            val response = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository.fetchCertificate(apiParser, referenceId)
            }
            postAction(Action.HIDE_LOADING)
            try {
                if (response is ApiResult.Success) {
                    postAction(Action.SHOW_TOAST, response.value as? String)
                } else {
                    postAction(
                        Action.SHOW_TOAST, ((response as ApiResult.Failure).error as ApiError.CustomError).message
                    )
                }
            } catch (_: Exception) {
            }
        }
    }

    fun notifyLoginStatusChanged() = postAction(Action.USER_LOGIN_STATUS_CHANGED)


    /**
     * Loading is shown only for the login and fine-payment syncs. All jobs run concurrently on IO
     * and are joined before USER_DATA_UPDATED is posted with the sync type as its value. For
     * example, a logged-out app launch runs 2 jobs, while a logged-in launch with a valid session
     * runs 6. A login sync while logged out runs none but still posts the loading and update
     * actions.
     */
    private suspend fun CoroutineScope.syncUserDataJob(syncType: SyncType) {
        val showHideLoading = when (syncType) {
            SyncType.SYNC_AFTER_LOGIN, SyncType.SYNC_AFTER_FINE_PAYMENT -> true
            else -> false
        }
        if (showHideLoading)
            postAction(Action.SHOW_LOADING)
        // The jobs are children of this coroutine. If any job throws, its siblings are cancelled,
        // joinAll ends with cancellation, and USER_DATA_UPDATED is never posted.
        val coroutineScope = this
        val syncJobs = ArrayList<Job>()
        when (syncType) {
            SyncType.SYNC_AFTER_LOGIN -> {
                if (AppUser.instance().isLoggedIn()) {
                    // The three steps run concurrently, so no order between them is guaranteed.
                    syncJobs.add(coroutineScope.launch(Dispatchers.IO) { SyncUserDataJob.SyncUserDataStep(this@UserViewModel)() })
                    syncJobs.add(coroutineScope.launch(Dispatchers.IO) { SyncUserDataJob.FetchProfileDataStep(this@UserViewModel)() })
                    syncJobs.add(coroutineScope.launch(Dispatchers.IO) { SyncUserDataJob.SyncPlatesUnflaggedStep(this@UserViewModel)() })
                }
            }
            SyncType.SYNC_AFTER_FINE_PAYMENT -> {
                if (AppUser.instance().isLoggedIn()) {
                    syncJobs.add(coroutineScope.launch(Dispatchers.IO) { SyncUserDataJob.SyncPlatesStep(this@UserViewModel)() })
                }
            }
            SyncType.SYNC_ON_APP_LAUNCH -> {
                if (AppUser.instance().isLoggedIn()) {
                    // The session is checked first; a failed check or a logged-out user ends the session
                    when(withContext(Dispatchers.IO) { dataRepository.remote().validateSession(apiParser) }) {
                        is ApiResult.Success -> {
                            if (AppUser.instance().isLoggedIn()) {
                                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { SyncUserDataJob.SyncUserDataAgainStep(this@UserViewModel)() })
                                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { SyncUserDataJob.FetchProfileDataAgainStep(this@UserViewModel)() })
                                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { SyncUserDataJob.SyncPlatesAgainStep(this@UserViewModel)() })
                                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { DownloadCertificateTask(this@UserViewModel)() })
                            } else {
                                // The action is posted before user data is cleared, and setValue
                                // delivers it to active observers at once. Observers therefore
                                // still see the old user when they react.
                                postAction(Action.USER_SESSION_EXPIRED)
                                appInstance.clearUserData()
                            }
                        }
                        else -> {
                            postAction(Action.USER_SESSION_EXPIRED)
                            appInstance.clearUserData()
                        }
                    }


                }
                // App data and general data are fetched on every app launch, whether the user is
                // logged in or not, and also after the session has expired.
                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { dataRepository.remote().fetchAppData(apiParser) })
                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncGeneralData() })
            }
            else -> {}
        }
        // joinAll suspends without blocking, so the main thread stays free while the jobs run.
        syncJobs.joinAll()
        if (showHideLoading)
            postAction(Action.HIDE_LOADING)
        postAction(Action.USER_DATA_UPDATED, syncType)
    }

    /**
     * These helpers return the repository result straight to the caller and post no actions, so
     * callers must call them from a coroutine and handle the result themselves.
     */
    suspend fun fetchRecords() = withContext(Dispatchers.IO) { dataRepository.remote().fetchRecords(apiParser) }

    suspend fun refreshRecords() = withContext(Dispatchers.IO) { dataRepository.remote().refreshRecords(apiParser) }

    suspend fun fetchByToken(token: String) = withContext(Dispatchers.IO) { dataRepository.remote().fetchByToken(token, apiParser) }

    suspend fun updateUserRecord(passportIdNumber: String, groupType: String, entityId: String) =
        withContext(Dispatchers.IO) {
            dataRepository.remote().updateUserRecord(passportIdNumber, groupType, entityId, apiParser)
        }

    /**
     * A null config fails at once without showing loading. Both failure paths post
     * EID_WITH_FACE_ERROR with no value and then LOGIN_FAILED, so the server error never reaches
     * the observer.
     */
    private suspend fun faceLoginFlow(result: LivenessFaceConfig?, epassIdentifier: String) {
        when {
            result == null -> onLoginFailed()
            else -> {
                postAction(Action.SHOW_LOADING)
                when (val faceResult = withContext(Dispatchers.IO) {
                    dataRepository.remote().loginByFaceIdentity(
                        "userprofile/loginByFaceIdentity",
                        epassIdentifier,
                        result.imageHash,
                        result.faceImage,
                        apiParser
                    )
                }) {
                    is ApiResult.Success -> {
                        if (AppUser.instance().isLoggedIn()) {
                            startSync(SyncType.SYNC_AFTER_LOGIN)
                        } else {
                            postAction(Action.HIDE_LOADING)
                            postAction(Action.EID_WITH_FACE_ERROR)
                            onLoginFailed()
                        }
                    }

                    else -> {
                        postAction(Action.HIDE_LOADING)
                        postAction(Action.EID_WITH_FACE_ERROR)
                        onLoginFailed()
                    }
                }
            }
        }
    }

    // --- Names the diplomatic login screen uses.
    typealias UserAction = Action

    /** Signs a diplomatic portal user in; HANDLE_DIPLOMATIC_LOGIN brings the user's details. */
    fun loginForDiplomaticUser(username: String, password: String) = login(username, password)

    //region Profile part: the user's stored lists, as the profile screens read them
    val allPaymentHistory: androidx.lifecycle.LiveData<List<com.alraro.app.data.model.db.PaymentHistory>>
        get() = dataRepository.dao().observePaymentHistory()

    /**
     * The getter runs on every access, so each read calls observeFinancialCases again. Observers
     * should keep the one LiveData they received.
     */
    val allFinancialCases: androidx.lifecycle.LiveData<List<com.alraro.app.data.model.db.FinancialCase>>
        get() = dataRepository.dao().observeFinancialCases()

    /** The activity feed stored at the last sync, newest first; reads the database. */
    fun getAllActivityFeed(): List<app.ui.services.ActivityFeedModel> = dataRepository.dao().getActivityFeed()
    //endregion

    //region The sync steps of SyncUserDataJob and DownloadCertificateTask call these
    suspend fun callSyncPlates(syncPlates: Boolean) = syncPlates(syncPlates)

    suspend fun callFetchProfileData() = fetchProfileData()

    /**
     * This runs the whole of syncUserData, including the one-time settings sync controlled by the
     * notifications flag.
     */
    suspend fun callSyncUserData() = syncUserData()

    /**
     * When the certificate needs no download, this makes no request.
     */
    suspend fun callDownloadCertificate() = downloadCertificateIfNeeded()
    //endregion
}
