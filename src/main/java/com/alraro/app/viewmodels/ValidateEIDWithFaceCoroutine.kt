/*
 * Logs in by matching an EID to a face image. On success with a logged-in user it hands off to the
 * after-login sync; otherwise it hides loading and posts an error.
 */
package com.alraro.app.viewmodels

import com.alraro.app.ui.liveness.LivenessFaceConfig
import com.alraro.app.utils.AppUser
import app.remote.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserViewModel.ValidateEIDWithFaceCoroutine(eid: String, eidFaceData: LivenessFaceConfig?) {
    // Without face data, no request is made and only the loading state is cleared.
    if (eidFaceData == null) {
        clearLoadingState()
        return
    }
    postAction(UserViewModel.UiAction.SHOW_LOADING)
    val result = withContext(Dispatchers.IO) {
        dataRepository.remoteDataSource().validateEIDWithFace("userprofile/loginByFaceIdentity", eid, eidFaceData.imageHash, eidFaceData.faceImage, apiParser)
    }
    if (
        result is ApiResult.Success &&
        AppUser.instance().isLoggedIn()
    ) {
        // Loading is not hidden here, because the after-login sync shows and hides it itself.
        startSync(UserViewModel.SyncType.SYNC_AFTER_LOGIN)
    } else {
        postAction(UserViewModel.UiAction.HIDE_LOADING)
        postAction(UserViewModel.UiAction.EID_WITH_FACE_ERROR)
        clearLoadingState()
    }
}
