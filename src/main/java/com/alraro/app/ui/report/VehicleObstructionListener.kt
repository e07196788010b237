/*
 * When the instructions are accepted, opens service "101347" on the activity with the flag true.
 */
package com.alraro.app.ui.report

class VehicleObstructionListener(private val activity: ReportTrafficViolationActivity) : VOInstructionDialog.VOInstructionAcceptListener {
    override fun onAccepted() {
        activity.openService("101347", true)
    }
}
