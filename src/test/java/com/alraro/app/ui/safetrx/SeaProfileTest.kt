package com.alraro.app.ui.safetrx

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.alraro.app.ui.finepayment.BackendRule
import ie.velvinor.delphinus.DelphinusApplication
import ie.velvinor.delphinus.domain.Asset
import ie.velvinor.safetrx.activities.AssetsActivity
import ie.velvinor.safetrx.activities.EmergencyContactsActivity
import ie.velvinor.safetrx.activities.ManageAccountActivity
import ie.velvinor.safetrx.activities.ManageContactActivity
import ie.velvinor.safetrx.activities.ManageSingleAssetActivity
import ie.velvinor.safetrx.activities.ManageTransportActivity
import ie.velvinor.safetrx.activities.ProfileActivity
import ie.velvinor.safetrx.activities.VesselListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import safetrx.R

/** The module's profile screens, opened from its drawer's "my profile" on the home screen. */
@RunWith(RobolectricTestRunner::class)
class SeaProfileTest {

    /**
     * Each call starts the module afresh through SeaFlow.openHome, which clears the module's
     * singletons, so a test calls it once.
     */
    private fun profile(): ProfileActivity {
        val home = SeaFlow.openHome(backend.stub)
        home.findViewById<View>(R.id.profileNavOption).performClick()
        return SeaFlow.next(home)
    }

    /** Opens the form that the devices screen's Add button gives. */
    private fun deviceForm(): ManageSingleAssetActivity {
        val profile = profile()
        // The devices list's Add button starts the form that is returned.
        profile.findViewById<View>(R.id.manageAssetsOption).performClick()
        val devices = SeaFlow.next<AssetsActivity>(profile)
        SeaFlow.tap(devices, "Add")
        return SeaFlow.next(devices)
    }

    @Test
    fun anEmergencyContactNeedsItsNameAndIsKeptByTheServer() {
        val profile = profile()
        profile.findViewById<View>(R.id.emergencyContactsOption).performClick()
        val contacts = SeaFlow.next<EmergencyContactsActivity>(profile)
        SeaFlow.tap(contacts, "Add")
        val form = SeaFlow.next<ManageContactActivity>(contacts)
        val save = form.findViewById<View>(R.id.saveContactBtn)

        form.findViewById<EditText>(R.id.phone).setText("501112222")
        form.findViewById<EditText>(R.id.email).setText("harbour@mail.example")
        save.performClick()
        // With no name, the name field's error must be nameRequiredMessage.
        assertEquals(form.getString(R.string.nameRequiredMessage), form.findViewById<EditText>(R.id.name).error)

        form.findViewById<EditText>(R.id.name).setText("Harbour Master")
        save.performClick()
        SeaFlow.settle { form.isFinishing }
        // single() fails if the stub holds no contact with this name or more than one, so a save
        // recorded twice fails here.
        val contact = held("iceContacts").single { it["name"] == "Harbour Master" }
        // The typed 501112222 is kept with +971 in front, both in the stub and in the list row
        // below.
        assertEquals("+971501112222", contact["phone"])
        // The module's in-memory user must gain the contact too, not only the server's copy.
        assertTrue(DelphinusApplication.getInstance(contacts).user.ices.any { it.name == "Harbour Master" })
        val list = contacts.findViewById<ListView>(R.id.contactsListView)
        // The new contact is expected in the last row of the contacts list.
        val row = list.adapter.getView(list.adapter.count - 1, null, list)
        assertEquals("+971501112222", row.findViewById<TextView>(R.id.phoneNumber).text.toString())
    }

    @Test
    fun anEmergencyContactWithAMalformedEmailIsNotSaved() {
        val profile = profile()
        profile.findViewById<View>(R.id.emergencyContactsOption).performClick()
        val contacts = SeaFlow.next<EmergencyContactsActivity>(profile)
        SeaFlow.tap(contacts, "Add")
        val form = SeaFlow.next<ManageContactActivity>(contacts)
        form.findViewById<EditText>(R.id.name).setText("Harbour Master")
        form.findViewById<EditText>(R.id.phone).setText("501112222")
        form.findViewById<EditText>(R.id.email).setText("harbour.mail.example")
        form.findViewById<View>(R.id.saveContactBtn).performClick()
        // An address with no @ must give invalidEmailMessage on the e-mail field.
        assertEquals(form.getString(R.string.invalidEmailMessage), form.findViewById<EditText>(R.id.email).error)
    }

    @Test
    fun aVesselNeedsItsNameAndIsKeptWithItsTypeAndDetails() {
        val profile = profile()
        profile.findViewById<View>(R.id.vesselAndCraftsOption).performClick()
        val vessels = SeaFlow.next<VesselListActivity>(profile)
        SeaFlow.tap(vessels, "Add")
        val form = SeaFlow.next<ManageTransportActivity>(vessels)
        val vessel = form.manageTransportFragment
        val save = form.findViewById<View>(R.id.saveVehicleBtn)

        save.performClick()
        // An empty name only has to set some error; its text is not checked.
        assertNotNull(vessel.vehicleName.error)

        vessel.vehicleName.setText("Sea Breeze")
        // Spinner position 5 switches the form to the motor vehicle fields; the 200 ms idle lets
        // the selection run before visibility is checked.
        vessel.vehicleTypeSpinner.setSelection(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, vessel.motorVehicleContainer.visibility)
        assertEquals(View.GONE, vessel.marineVehicleContainer.visibility)
        vessel.vehicleRegistration.setText("DXB 12345")
        save.performClick()
        // Waits for both conditions: the form has finished and the stub holds the vessel.
        SeaFlow.settle { form.isFinishing && held("vessels").any { it["name"] == "Sea Breeze" } }
        val kept = held("vessels").single { it["name"] == "Sea Breeze" }
        // The stored type may come back as any Number type, so toInt() normalises it before it is
        // compared with spinner position 5.
        assertEquals(5, (kept["type"] as Number).toInt())
        assertEquals("DXB 12345", kept["vehicleRegistration"])
    }

    @Test
    fun aVesselTappedInTheListOpensForEditingWithItsOtherTypeSelected() {
        val profile = profile()
        SeaFlow.addVessel(profile, "Driftwood", type = 7) // "Other", which is saved as type 9
        profile.findViewById<View>(R.id.vesselAndCraftsOption).performClick()
        val vessels = SeaFlow.next<VesselListActivity>(profile)
        val list = vessels.vesselsListView
        // Looks among the list's laid-out children for the one row named Driftwood; it stays null
        // until the list has drawn that row.
        val shown = { (0 until list.childCount).map(list::getChildAt).singleOrNull { it.findViewById<TextView>(R.id.vesselName).text.toString() == "Driftwood" } }
        SeaFlow.settle { shown() != null }
        val row = shown()!!
        // A down and an up at the row's centre, both at time 0, make the list take a tap on that
        // row.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.width / 2f, row.height / 2f, 0))
        }
        val form = SeaFlow.next<ManageTransportActivity>(vessels).manageTransportFragment
        // The form fills its fields after it opens, so the test waits for the name before reading
        // the spinner.
        SeaFlow.settle { form.vehicleName.text.toString() == "Driftwood" }
        // Position 7 must be selected again, so the saved type maps back to the Other entry.
        assertEquals(7, form.vehicleTypeSpinner.selectedItemPosition)
        assertEquals("Other", form.vehicleTypeSpinner.selectedItem.toString())
    }

    @Test
    fun theAccountShowsTheUsersDetailsAndKeepsAChangedName() {
        val profile = profile()
        profile.findViewById<View>(R.id.accountDetailsOption).performClick()
        val account = SeaFlow.next<ManageAccountActivity>(profile)
        val details = account.manageAccountFragment
        assertEquals("Sample", details.firstName.text.toString())
        // The first child of deleteSaveBtnContainer is used as the save button.
        val save = details.deleteSaveBtnContainer.getChildAt(0)

        // An emptied first name must set an error before the valid name is tried.
        details.firstName.setText("")
        save.performClick()
        assertNotNull(details.firstName.error)

        details.firstName.setText("Captain")
        save.performClick()
        SeaFlow.settle { account.isFinishing }
        // The changed name must reach both the stub's account and the module's cached user.
        assertEquals("Captain", backend.stub.seaUser("user1@mail.example")!!["firstName"])
        assertEquals("Captain", DelphinusApplication.getInstance(account).user.firstName)
    }

    @Test
    fun aDeviceNeedsAValidIdIsKeptByTheServerAndChecked() {
        val form = deviceForm()
        val id = form.findViewById<EditText>(R.id.assetId)
        val check = form.findViewById<View>(R.id.checkAssetBtn)
        // The check button stays hidden until a device has been saved.
        assertEquals(View.GONE, check.visibility)

        form.findViewById<EditText>(R.id.assetName).setText("Wristband")
        // Five characters and a check character, the weighted sum of the five modulo 36
        id.setText("A0000A")
        form.findViewById<View>(R.id.saveAssetBtn).performClick()
        // A wrong check character gives invalidAssetIdInlineError; the next id differs only in its
        // last character.
        assertEquals(form.getString(R.string.invalidAssetIdInlineError), id.error)
        id.setText("A0000O")
        form.findViewById<View>(R.id.saveAssetBtn).performClick()
        // The check button turns visible once the save has gone through, so the test uses it as
        // the sign that the device is stored.
        SeaFlow.settle { check.visibility == View.VISIBLE }
        val kept = held("assets").single { it["assetName"] == "Wristband" }
        assertEquals("Wristband", kept["assetName"])
        // Neither providerId nor assetTypeId was typed, yet the test expects RS and SW for this
        // device.
        assertEquals("RS", kept["providerId"])
        assertEquals("SW", kept["assetTypeId"])

        check.performClick()
        val connected = form.getString(R.string.checkedAssetSuccessMessage)
        // Waits until the newest alert dialog shows checkedAssetSuccessMessage; there may be no
        // dialog yet, hence the safe call.
        SeaFlow.settle { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == connected }
    }

    @Test
    fun aSavedDeviceSavedAgainUnderANewNameIsKeptOnce() {
        val form = deviceForm()
        val name = form.findViewById<EditText>(R.id.assetName)
        // The check button appears after the first save, so C00000 passes the id check.
        form.findViewById<EditText>(R.id.assetId).setText("C00000")
        name.setText("Buoy")
        form.findViewById<View>(R.id.saveAssetBtn).performClick()
        SeaFlow.settle { form.findViewById<View>(R.id.checkAssetBtn).visibility == View.VISIBLE }
        name.setText("Dinghy buoy")
        form.findViewById<View>(R.id.saveAssetBtn).performClick()
        SeaFlow.settle { held("assets").any { it["assetName"] == "Dinghy buoy" } }
        // After the rename, the stub must hold exactly one device with this id, so the second save
        // replaces the first and adds none.
        assertEquals(1, held("assets").count { it["assetId"] == "C00000" })
    }

    @Test
    fun aScannedDeviceCodeFillsTheFormAndTheSavedDeviceIsListed() {
        val profile = profile()
        profile.findViewById<View>(R.id.manageAssetsOption).performClick()
        val devices = SeaFlow.next<AssetsActivity>(profile)
        // The camera is the scanner app's, which the device has: it answers the scan with the code it read
        val scanner = ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity")
        // Registering the scanner's activity and its SCAN intent filter lets the devices screen
        // resolve the scan intent.
        shadowOf(devices.packageManager).addActivityIfNotPresent(scanner)
        shadowOf(devices.packageManager).addIntentFilterForActivity(scanner,
            IntentFilter("com.google.zxing.client.android.SCAN").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        SeaFlow.tap(devices, "Scan")
        val scan = shadowOf(devices).nextStartedActivityForResult
        // For the returned code RSSW-B0000U, the form must show B0000U as the id and the stored
        // type must be SW.
        shadowOf(devices).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "RSSW-B0000U"))

        val form = SeaFlow.next<ManageSingleAssetActivity>(devices)
        assertEquals("B0000U", form.findViewById<EditText>(R.id.assetId).text.toString())
        form.findViewById<EditText>(R.id.assetName).setText("Life jacket")
        form.findViewById<View>(R.id.saveAssetBtn).performClick()
        SeaFlow.settle { held("assets").any { it["assetId"] == "B0000U" } }
        assertEquals("SW", held("assets").single { it["assetId"] == "B0000U" }["assetTypeId"])

        // Opening the devices screen again from the profile gives a newly built list, which must
        // include the saved device once it has loaded.
        profile.findViewById<View>(R.id.manageAssetsOption).performClick()
        val list = SeaFlow.next<AssetsActivity>(profile).findViewById<ListView>(R.id.assetListView)
        SeaFlow.settle { (0 until list.adapter.count).any { (list.adapter.getItem(it) as Asset).assetName == "Life jacket" } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun held(list: String) =
        (backend.stub.seaUser("user1@mail.example")!![list] as List<Map<String, Any?>>?).orEmpty()

    companion object {
        // One backend for all tests of this class, shared by each of them.
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
