package com.alraro.app.ui.reportaccident

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.endpoints.UploadProgressListener
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.report.Launch
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The accident report's requests as the report screens make them through the app's RAViewModel:
 * the police stations, the place, the vehicles (a registered plate and licence, and a plate the
 * traffic records do not know), a damage photo and the final submission.
 */
@RunWith(RobolectricTestRunner::class)
class RAViewModelTest {

    private val actions = ArrayList<Int>()

    @Test
    fun reportOfAKnownPartyReachesTheServer() {
        val main = Launch.main()
        val viewModel = ViewModelProvider(main)[RAViewModel::class.java]
        viewModel.action.observeForever { it?.let { code -> actions.add(code) } }

        viewModel.getEnabledPoliceStation(false)
        await(RAViewModel.GET_ENABLEDPOLICESTATIONS)
        assertEquals(listOf(11, 12), viewModel.enabledPoliceStations!!.map { it.ossCode })
        viewModel.getEnabledPoliceStation(true)
        await(RAViewModel.GET_ENABLEDPOLICESTATIONS)
        assertEquals(listOf(11), viewModel.enabledPoliceStations!!.map { it.ossCode })

        viewModel.saveAccidentLocation("Sheikh Zayed Road", "شارع الشيخ زايد", "11", "25.2048", "55.2708", false)
        await(RAViewModel.SAVE_ACCIDENTLOCATION)
        val referenceId = viewModel.referenceId!!
        assertTrue(referenceId.startsWith("RA"))

        // Your vehicle: a plate and a licence the traffic records know
        val mine = vehicle(0, referenceId, "12345", "1200001")
        viewModel.saveCarLicenseDetails(mine, 2)
        await(RAViewModel.SAVE_CARLICENSEDETAILS)
        @Suppress("UNCHECKED_CAST")
        val vehicles = backend.stub.accident(referenceId)!!["vehicles"] as Map<String, Map<String, Any>>
        assertEquals("12345", vehicles["1"]!!["plateNumber"])
        assertEquals("1200001", vehicles["1"]!!["licenseNumber"])

        // The other vehicle's plate is not registered
        viewModel.saveCarLicenseDetails(vehicle(1, referenceId, "99999", "1200002"), 2)
        await(RAViewModel.SAVE_CARLICENSEDETAILS_INVALIDPLATE)
        assertEquals(1, vehicles.size)

        // No photo yet: the server refuses and the screen gets its reason
        viewModel.finalSubmitReport(referenceId, "", true)
        await(RAViewModel.HIDE_LOADING)
        assertEquals("Add your vehicle and a photo of the damage first", viewModel.errorMessage.value)

        val photo = File.createTempFile("damage", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        viewModel.uploadAttachment(referenceId, "1", photo.path, "1", RAViewModel.SAVE_DAMAGEATTACHMENT, UploadProgressListener { })
        await(RAViewModel.SAVE_DAMAGEATTACHMENT)
        assertNotNull(viewModel.uploadId)

        viewModel.finalSubmitReport(referenceId, "driver@mail.example", true)
        await(RAViewModel.SUBMIT_FINALREPORT)
        assertEquals("SUBMITTED", backend.stub.accident(referenceId)!!["status"])
    }

    private fun vehicle(index: Int, referenceId: String, plateNumber: String, licenseNumber: String) = AccidentVehicle().apply {
        id = index
        this.referenceId = referenceId
        plateSource = PlateSource(1, "DXB", "Dubai", "دبي", 1, 0)
        plateCode = PlateCode(1, "1", "A", "A", "Private A", "خصوصي A", "1", "1", 1)
        this.plateNumber = plateNumber
        licenseSource = PlateSource(1, "DXB", "Dubai", "دبي", 1, 0)
        this.licenseNumber = licenseNumber
        mobileNumber = "971500000001"
        driverPresence = AccidentVehicle.TriState.True
        vehicleOwnership = AccidentVehicle.TriState.True
    }

    /** Runs the main looper until the view model posts [code] (the server answers in between). */
    private fun await(code: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (actions.remove(code)) {
                actions.clear()
                return
            }
            Thread.sleep(50)
        }
        throw AssertionError("action $code was not posted; posted: $actions")
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = Launch.Backend()
    }
}
