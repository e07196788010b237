/*
 * Groups suspending step objects that each hold a UserViewModel and make one call on it when
 * invoked. Only FetchPlatesStep returns data; every other step returns Unit and works through the
 * model. The outer class holds no state and sets no order, so the caller decides the sequence.
 */
package com.alraro.app.viewmodels

class SyncUserDataJob {

    class FetchPlatesStep(private val model : UserViewModel) {
        suspend operator fun invoke(): Any? {
            return model.dataRepository.servicesRepository.fetchPlates(model.apiParser)
        }
    }

    class SyncPlatesStep(private val model : UserViewModel) {
        suspend operator fun invoke() {
            model.callSyncPlates(true)
        }
    }

    class FetchProfileDataStep(private val model : UserViewModel) {
        suspend operator fun invoke() {
            model.callFetchProfileData()
        }
    }

    class SyncUserDataStep(private val model : UserViewModel) {
        suspend operator fun invoke() {
            model.callSyncUserData()
        }
    }

    /**
     * Differs from SyncPlatesStep only by passing false instead of true to callSyncPlates.
     */
    class SyncPlatesUnflaggedStep(private val model : UserViewModel) {
        suspend operator fun invoke() {
            model.callSyncPlates(false)
        }
    }

    /**
     * Makes exactly the same call as SyncPlatesStep, with the flag set to true.
     */
    class SyncPlatesAgainStep(private val model : UserViewModel) {
        suspend operator fun invoke() {
            model.callSyncPlates(true)
        }
    }

    class FetchProfileDataAgainStep(private val model : UserViewModel) {
        suspend operator fun invoke() {
            model.callFetchProfileData()
        }
    }

    class SyncUserDataAgainStep(private val model : UserViewModel) {
        suspend operator fun invoke() {
            model.callSyncUserData()
        }
    }
}
