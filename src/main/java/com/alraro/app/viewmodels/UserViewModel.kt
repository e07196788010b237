package com.alraro.app.viewmodels

import com.alraro.app.ui.liveness.LivenessFaceConfig
import com.alraro.app.utils.AppUser
import network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserViewModel : AnPolViewModel(){

    private suspend fun CoroutineScope.syncUserDataJob(syncType: SyncType) {
        // The loading indicator is shown only for the login and fine payment syncs; launch sync
        // runs without it.
        val showHideLoading = when (syncType) {
            SyncType.SYNC_AFTER_LOGIN, SyncType.SYNC_AFTER_FINE_PAYMENT -> true
            else -> false
        }
        if (showHideLoading)
            postActionOrDefault(Action.SHOW_LOADING)
        // Jobs are launched in the receiver scope so they run concurrently and can all be joined
        // below.
        val coroutineScope = this
        val syncJobs = ArrayList<Job>()
        when (syncType) {
            SyncType.SYNC_AFTER_LOGIN -> {
                if (AppUser.instance().isLoggedIn()) {
                    syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncProfileAfterLogin() })
                    syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncAccountAfterLogin() })
                    syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncServicesAfterLogin() })
                }
            }
            SyncType.SYNC_AFTER_FINE_PAYMENT -> {
                if (AppUser.instance().isLoggedIn()) {
                    syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncAfterFinePayment() })
                }
            }
            SyncType.SYNC_ON_APP_LAUNCH -> {
                if (AppUser.instance().isLoggedIn()) {
                    // The session is checked first; a failed check or a logged-out user ends the session
                    when(withContext(Dispatchers.IO) { dataRepository.remote().validateSession(apiParser) }) {
                        is ApiResult.Success -> {
                            // Login state is checked again after validation; only a
                            // still-logged-in user gets the four user syncs, otherwise the session
                            // ends just as it does for a failed check.
                            if (AppUser.instance().isLoggedIn()) {
                                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncProfileOnLaunch() })
                                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncAccountOnLaunch() })
                                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncServicesOnLaunch() })
                                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { callDownloadCertificate() })
                            } else {
                                postActionOrDefault(Action.USER_SESSION_EXPIRED)
                                appInstance.clearSession()
                            }
                        }
                        else -> {
                            postActionOrDefault(Action.USER_SESSION_EXPIRED)
                            appInstance.clearSession()
                        }
                    }


                }
                // These two fetches run on every app launch, logged in or not, and only start
                // after the session check above has returned.
                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { dataRepository.remote().fetchLaunchData(apiParser) })
                syncJobs.add(coroutineScope.launch(Dispatchers.IO) { syncGeneralData() })
            }
            else -> {}
        }
        // With no jobs (logged out, or an unhandled sync type) this returns at once and the update
        // is still posted.
        syncJobs.joinAll()
        if (showHideLoading)
            postActionOrDefault(Action.HIDE_LOADING)
        postActionWithValue(Action.USER_DATA_UPDATED, syncType)
    }

    suspend fun fetchRecords() = withContext(Dispatchers.IO) { dataRepository.remote().fetchRecords(apiParser) }

    suspend fun refreshRecords() = withContext(Dispatchers.IO) { dataRepository.remote().refreshRecords(apiParser) }

    suspend fun fetchByToken(token: String) = withContext(Dispatchers.IO) { dataRepository.remote().fetchByToken(token, apiParser) }

    suspend fun updateUserRecord(passportIdNumber: String, groupType: String, entityId: String) =
        withContext(Dispatchers.IO) {
            dataRepository.remote().updateUserRecord(passportIdNumber, groupType, entityId, apiParser)
        }

    private suspend fun faceLoginFlow(result: LivenessFaceConfig?, epassIdentifier: String) {
        when {
            // A missing face result fails at once, without showing loading or calling the server.
            result == null -> onLoginFailedOrDefault()
            else -> {
                postActionOrDefault(Action.SHOW_LOADING)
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
                        // A successful response alone is not a login; the stored login state
                        // decides.
                        if (AppUser.instance().isLoggedIn()) {
                            // Loading is left shown on this path; only the failure branches hide
                            // it here.
                            startSync(SyncType.SYNC_AFTER_LOGIN)
                        } else {
                            postActionOrDefault(Action.HIDE_LOADING)
                            postActionOrDefault(Action.EID_WITH_FACE_ERROR)
                            onLoginFailedOrDefault()
                        }
                    }

                    else -> {
                        postActionOrDefault(Action.HIDE_LOADING)
                        postActionOrDefault(Action.EID_WITH_FACE_ERROR)
                        onLoginFailedOrDefault()
                    }
                }
            }
        }
    }
}
