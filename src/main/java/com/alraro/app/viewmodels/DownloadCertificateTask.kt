/*
 * Lets callers run the view model's certificate download as a suspending call.
 */
package com.alraro.app.viewmodels

class DownloadCertificateTask(private val model : UserViewModel) {

     suspend operator fun invoke() {
        model.callDownloadCertificate()
    }
}
