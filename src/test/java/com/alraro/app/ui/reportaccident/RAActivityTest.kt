package com.alraro.app.ui.reportaccident

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog
import java.time.Duration
import com.alraro.app.PlacesScreens
import com.alraro.app.R
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.main.tabs.home.HomeFragment
import com.alraro.app.ui.main.tabs.home.cardsadapter.HomeCardsAdapterNew
import com.alraro.app.ui.report.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The home card "Report a Minor Accident": the accident screen takes the device's fix, finds the
 * nearest enabled police station, and with three vehicles chosen saves the place and opens the
 * vehicles screen with one page a vehicle.
 */
@RunWith(RobolectricTestRunner::class)
class RAActivityTest {

    @Test
    fun accidentCardSavesThePlaceAndOpensAPageForEachVehicle() {
        val screen = accidentScreen(HomeCardsAdapterNew.CARD_TYPE.REPORT_ACCIDENT)
        assertEquals(11, screen.selectedStation!!.ossCode)

        screen.findViewById<View>(R.id.car3).performClick()
        screen.findViewById<View>(R.id.next).performClick()
        val vehicles = Launch.next(screen, AddVehiclesActivity::class.java.name)
        assertEquals(3, vehicles.getIntExtra("NumberOfVehicles", 0))
        val referenceId = vehicles.getStringExtra("ReferenceId")!!
        assertEquals("11", backend.stub.accident(referenceId)!!["policeStation"].toString())

        val pages = Robolectric.buildActivity(AddVehiclesActivity::class.java, vehicles).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pages.vehiclesInAccident.size)
        assertTrue(pages.supportFragmentManager.fragments.any { it is AddVehicleFragment })
    }

    /**
     * A known party: two vehicles, each page's save button walking the user through the plate and
     * licence dialogs, the damage photo and the liability, then the mobile typed and the vehicle
     * saved; the report page submits and the success dialog shows the reference number.
     */
    @Test
    fun knownPartyReportIsTypedThroughToItsSubmission() {
        val screen = accidentScreen(HomeCardsAdapterNew.CARD_TYPE.REPORT_ACCIDENT)
        screen.findViewById<View>(R.id.car2).performClick()
        screen.findViewById<View>(R.id.next).performClick()
        val pages = Robolectric.buildActivity(AddVehiclesActivity::class.java,
            Launch.next(screen, AddVehiclesActivity::class.java.name)).setup().get()
        val referenceId = pages.viewModel.referenceId!!

        typeVehicle(pages, 0, "A", "12345", "1200001", R.id.yesParent, "971500000001")
        typeVehicle(pages, 1, "B", "54321", "1200002", R.id.noParent, "971500000002")
        PlacesScreens.settle("the report page") { pages.supportFragmentManager.fragments.any { it is ReportFragment && it.view != null } }
        pages.findViewById<View>(R.id.submitBtn).performClick()

        val success = Launch.shown(pages, SuccessDialog::class.java).requireView()
        assertTrue(success.findViewById<TextView>(R.id.referenceNoTxt).text.endsWith(" : $referenceId"))
        val accident = backend.stub.accident(referenceId)!!
        assertEquals("SUBMITTED", accident["status"])
        assertEquals(listOf("12345", "54321"), (accident["vehicles"] as Map<*, *>).values.map { (it as Map<*, *>)["plateNumber"] })
    }

    /** A first fix outside Dubai turns Next off; once the device is in Dubai, Next saves the place again. */
    @Test
    fun accidentScreenOpenedOutsideDubaiGoesOnOnceTheDeviceIsInside() {
        val main = Launch.main()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        PlacesScreens.locateDeviceAt(24.4539, 54.3773)
        online()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
            .handleCardClick(HomeCardsAdapterNew.CARD_TYPE.REPORT_ACCIDENT, null)
        val screen = Robolectric.buildActivity(RAActivity::class.java, Launch.next(main, RAActivity::class.java.name)).setup().get()
        val next = screen.findViewById<View>(R.id.next)
        PlacesScreens.settle("Next turned off") { !next.isEnabled }

        PlacesScreens.locateDeviceAt(25.2048, 55.2708)
        PlacesScreens.settle("the nearest police station") { screen.selectedStation != null }
        assertTrue(next.isEnabled)
        next.performClick()
        assertEquals(2, Launch.next(screen, AddVehiclesActivity::class.java.name).getIntExtra("NumberOfVehicles", 0))
    }

    /** The vehicle page [index]: its save button opens each missing detail in turn, as a user fills them. */
    private fun typeVehicle(pages: AddVehiclesActivity, index: Int, code: String, plate: String, licence: String, liable: Int, mobile: String) {
        PlacesScreens.settle("vehicle page ${index + 1}") { pages.currentIndex == index && page(pages) != null }
        page(pages)!!.requireView().findViewById<View>(R.id.saveBtn).performClick()

        val plateDialog = Launch.shown(pages, FPPlateDetailsDialog::class.java).requireView()
        next(pages, plateDialog) // Dubai, preselected
        if (code != "A") pickOnWheel(plateDialog, code)
        next(pages, plateDialog)
        plateDialog.findViewById<EditText>(R.id.plateNumberUAE).setText(plate)
        next(pages, plateDialog)
        done(plateDialog)

        val licenceDialog = Launch.shown(pages, FPLicenseDetailsDialog::class.java).requireView()
        next(pages, licenceDialog) // Dubai, preselected
        licenceDialog.findViewById<EditText>(R.id.licenseNumberField).setText(licence)
        next(pages, licenceDialog)
        done(licenceDialog)

        Launch.capture(pages)
        Launch.shown(pages, LiableDialog::class.java).requireView().findViewById<View>(liable).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = page(pages)!!.requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.mobileEdtParent).visibility)
        page.findViewById<EditText>(R.id.mobileNumEdt).setText(mobile)
        page.findViewById<View>(R.id.saveBtn).performClick()
        PlacesScreens.settle("vehicle ${index + 1} saved") { pages.vehiclesInAccident[index].isSaved }
    }

    private fun page(pages: AddVehiclesActivity) =
        pages.supportFragmentManager.fragments.filterIsInstance<AddVehicleFragment>().firstOrNull { it.view != null }

    /** The dialog's next button, once its half-second guard has passed. */
    private fun next(pages: AddVehiclesActivity, dialog: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        dialog.findViewById<View>(R.id.nextFromSuggestions).performClick()
        Launch.settle(pages) { true }
    }

    /** The dialog's done button, which fades in once every field is filled. */
    private fun done(dialog: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.doneLayout).visibility)
        dialog.findViewById<View>(R.id.done).performClick()
    }

    /** Taps the wheel's row that reads [title], which scrolls it to the middle where the wheel picks it. */
    private fun pickOnWheel(dialog: View, title: String) {
        val wheel = dialog.findViewById<View>(R.id.wheelView).findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = wheel.adapter as wheel.WheelAdapter
        val position = (0 until adapter.itemCount).first { adapter.getItem(it)!!.title == title }
        wheel.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        wheel.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        PlacesScreens.settle("the row $title") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            dialog.findViewById<TextView>(R.id.plateCodeUAE).text.toString() == title && wheel.scrollState == RecyclerView.SCROLL_STATE_IDLE
        }
    }

    /**
     * The card "Report an accident with an unknown party": its one vehicle and damage photo
     * saved, the report page's submit confirms the driver's mobile by code, and the report, which
     * has a fee, goes on to the payment page of its reference number; once paid, the bank's
     * return shows the success dialog.
     */
    @Test
    fun unknownPartyReportPaysItsFee() {
        val screen = accidentScreen(HomeCardsAdapterNew.CARD_TYPE.UNKNOWN_ACCIDENT)
        screen.findViewById<View>(R.id.proceed).performClick()
        val pages = Robolectric.buildActivity(AddVehiclesActivity::class.java,
            Launch.next(screen, AddVehiclesActivity::class.java.name)).setup().get()
        val referenceId = pages.viewModel.referenceId!!

        // The damage photo from the vehicle page's camera, which the page uploads
        val page = pages.supportFragmentManager.fragments.filterIsInstance<AddVehicleFragment>().first()
        page.openCamera()
        Launch.capture(pages)
        PlacesScreens.settle("the photo uploaded") {
            (backend.stub.accident(referenceId)!!["photos"] as List<*>).isNotEmpty() &&
                pages.vehiclesInAccident[0].attachments.all { it.uploadStatus == Attachment.UploadStatus.success }
        }
        // Another country's plate, a Dubai licence and the driver's mobile, saved as the page saves them
        val vehicle = pages.vehiclesInAccident[0].apply {
            otherCountryState = AccidentVehicle.TriState.True
            plateNumber = "A 12345"
            licenseNumber = "1200001"
            licenseSource = PlateSource().apply { code = "DXB" }
            mobileNumber = "0501234567"
            isLiable = Vehicle.LIABLE_TRUE
        }
        pages.saveVehicle(vehicle)
        PlacesScreens.settle("the report page") { pages.supportFragmentManager.fragments.any { it is ReportFragment && it.view != null } }

        pages.findViewById<View>(R.id.submitBtn).performClick()
        val sent = backend.stub.outbox().size
        Launch.press(pages, pages.getString(R.string.send))
        // The code dialog follows once the stand-in has sent the code
        Launch.settle(pages) { backend.stub.outbox().size > sent }
        Launch.shown(pages, CustomDialog::class.java).requireView().findViewById<EditText>(R.id.inputField)
            .setText(backend.stub.outbox().last().substringAfterLast(' '))
        Launch.press(pages, pages.getString(R.string.ok))

        PlacesScreens.settle("the payment page") {
            pages.supportFragmentManager.fragments.filterIsInstance<REPaymentFragment>().firstOrNull()?.view
                ?.let { shadowOf(it.findViewById<WebView>(R.id.webView)).lastLoadedUrl } != null
        }
        val web = pages.supportFragmentManager.fragments.filterIsInstance<REPaymentFragment>().first()
            .requireView().findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("payment/page?referenceNo=$referenceId"))
        assertEquals("UNPAID", backend.stub.accident(referenceId)!!["status"])

        backend.stub.markPaid(referenceId)
        shadowOf(web).webViewClient.onPageStarted(web, backend.stub.baseUrl() + "payment/paymentresult", null)
        PlacesScreens.settle("the success dialog") { pages.supportFragmentManager.fragments.any { it is SuccessDialog && it.view != null } }
        assertEquals("PAID", backend.stub.accident(referenceId)!!["status"])
    }

    /** The accident screen that the home card opens, once it has found the nearest police station. */
    private fun accidentScreen(card: HomeCardsAdapterNew.CARD_TYPE): RAActivity {
        val main = Launch.main()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        PlacesScreens.locateDeviceAt(25.2048, 55.2708)
        online()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.handleCardClick(card, null)
        val screen = Robolectric.buildActivity(RAActivity::class.java, Launch.next(main, RAActivity::class.java.name)).setup().get()
        PlacesScreens.settle("the nearest police station") { screen.selectedStation != null }
        return screen
    }

    /** The platform's active network reaches the internet. */
    private fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = Launch.Backend()
    }
}
