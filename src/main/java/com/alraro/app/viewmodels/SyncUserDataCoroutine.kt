/*
 * Runs one user-data sync, picking remote steps by sync type. It launches each step as an
 * IO-dispatched async job in the given scope and waits for all of them before reporting
 * completion. On app launch, a logged-in user's session is checked first, and the user-specific
 * steps are added only if that check succeeds. The shared feed and launch-data jobs are added
 * whether or not the user is logged in.
 */
package com.alraro.app.viewmodels

import com.alraro.app.utils.AppUser
import app.remote.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal suspend fun UserViewModel.SyncUserDataCoroutine(
    scope: CoroutineScope,
    syncType: UserViewModel.SyncType
) {
    // Only the after-login and after-fine-payment syncs show a loading indicator, so the
    // app-launch sync runs without one.
    val shouldShowLoading = syncType == UserViewModel.SyncType.SYNC_AFTER_LOGIN ||
        syncType == UserViewModel.SyncType.SYNC_AFTER_FINE_PAYMENT
    if (shouldShowLoading) {
        postAction(UserViewModel.UiAction.SHOW_LOADING)
    }
    // Jobs are collected here and awaited together, so the steps run at the same time rather than
    // one after another.
    val jobs = mutableListOf<Deferred<Any?>>()
    when (syncType) {
        UserViewModel.SyncType.SYNC_ON_APP_LAUNCH -> {
            if (AppUser.instance().isLoggedIn()) {
                // The session is checked before the logged-in sync steps run
                val syncUserDataRequestResult =
                    withContext(Dispatchers.IO) { dataRepository.remoteDataSource().checkSession(apiParser) }
                // Login state is checked again after the network call because it may have changed
                // while the request was in flight.
                if (syncUserDataRequestResult is ApiResult.Success && AppUser.instance().isLoggedIn()) {
                    jobs.add(
                        scope.async(
                            context = Dispatchers.IO,
                            block = { ForcedUserSyncStepFiveCoroutine() }
                        )
                    )
                    jobs.add(
                        scope.async(
                            context = Dispatchers.IO,
                            block = { UserDataSyncStepSixCoroutine() }
                        )
                    )
                    jobs.add(
                        scope.async(
                            context = Dispatchers.IO,
                            block = { UserDataSyncStepSevenCoroutine() }
                        )
                    )
                } else {
                    // Expiry is posted before logout, and the launch jobs below are still added
                    // afterwards.
                    postAction(UserViewModel.UiAction.USER_SESSION_EXPIRED)
                    appManager.logout()
                }
            }
            // This job runs for every app launch, whatever the login outcome. A logged-in user
            // with a valid session gets five jobs; anyone else gets two.
            jobs.add(
                scope.async(
                    context = Dispatchers.IO,
                    block = { ActivityFeedStepEightCoroutine() }
                )
            )
            jobs.add(scope.async(Dispatchers.IO) { dataRepository.remoteDataSource().syncAppLaunchData(apiParser) })
        }
        UserViewModel.SyncType.SYNC_AFTER_LOGIN -> {
            if (AppUser.instance().isLoggedIn()) {
                jobs.add(
                    scope.async(
                        context = Dispatchers.IO,
                        block = { ForcedUserSyncCoroutine() }
                    )
                )
                jobs.add(
                    scope.async(
                        context = Dispatchers.IO,
                        block = { UserDataSyncStepTwoCoroutine() }
                    )
                )
                jobs.add(
                    scope.async(
                        context = Dispatchers.IO,
                        block = { UserDataSyncStepThreeCoroutine() }
                    )
                )
            }
        }
        UserViewModel.SyncType.SYNC_AFTER_FINE_PAYMENT -> {
            if (AppUser.instance().isLoggedIn()) {
                jobs.add(
                    scope.async(
                        context = Dispatchers.IO,
                        block = { UnforcedUserSyncCoroutine() }
                    )
                )
            }
        }
        else -> {}
    }
    // Waits for every collected job to finish. An empty list, such as a logged-out after-login
    // sync, returns at once.
    jobs.awaitAll()
    if (shouldShowLoading) {
        postAction(UserViewModel.UiAction.HIDE_LOADING)
    }
    // Completion is reported for every sync type, even when no job was started.
    notifySyncComplete(UserViewModel.UiAction.USER_DATA_UPDATED, syncType)
}
