package weareallpolice

import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import java.io.Serializable

/**
 * A "We are all police" violation report as the report screen builds it; the view model sends it
 * as a public violation report. fineType, employeeID, verified and manualUserLocation keep the
 * values the app always sends for it.
 */
class WeAreAllPoliceReport(
    val date: String,
    val comment: String,
    val mobile: String,
    val lat: String,
    val lng: String,
    val location: String,
    val policeReportAttachments: List<ServiceAttachment>,
    val fineType: String = "1",
    val employeeID: String = "0",
    val verified: String = "1",
    val manualUserLocation: String = ""
) : Serializable
