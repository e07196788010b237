/*
 * Drives the smart police station attachment screens under Robolectric against the class-wide
 * BackendRule stub, which serves each request and records what the app sends. The first test
 * starts from an attachment screen whose slot took the upload-file option. It answers the file
 * picker with a PDF written to the cache directory, then follows the upload to the stub and on to
 * the PDF viewer. The other two tests start from the service row's scan screen, type a code into
 * its field and submit it with the keyboard's done action, then build the attachment screen from
 * the intent the scan screen started. Asynchronous results are awaited through settle, given a
 * label and a condition on the screen or the stub.
 */
package com.alraro.app.ui.spsattachment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.AppFromStart
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.camera.AttachmentSlot
import com.alraro.app.ui.dialogs.CustomListDialog
import com.alraro.app.ui.finepayment.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The smart police station's attachments from their service row: the code of the station's
 * request typed in place of a scan, a PDF picked from the phone sent for it, and shown again; a
 * kiosk's code looked up for the documents its request asks for.
 */
@RunWith(RobolectricTestRunner::class)
class SPSAttachmentActivityTest {

    @Test
    fun typedStationCodeSendsPickedPdfAndShowsIt() {
        // The screen comes back from AttachmentSlot.choose with the upload-file option taken, and
        // its reference field must already read the station code before anything is sent.
        val screen = AttachmentSlot.choose(R.string.uploadFile)
        assertEquals("20264567", screen.findViewById<TextView>(R.id.referenceNo).text.toString())
        val slots = screen.findViewById<RecyclerView>(R.id.attachmentsLayout)
        // Done stays disabled while no slot holds a document, so its later turning enabled is the
        // sign that the upload landed in its slot.
        assertTrue(!screen.findViewById<View>(R.id.doneButton).isEnabled)

        // The phone's file picker gives a PDF
        val pdf = File(RuntimeEnvironment.getApplication().cacheDir, "id.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        // Choosing the upload option started the picker for a result; the test reads that request
        // and answers it with RESULT_OK and the file's Uri, as the system picker would.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        // The upload completes asynchronously, so the stub's record for this reference is polled
        // before it is read; single() then also fails if the document was sent twice.
        settle("the document sent") { backend.stub.kioskAttachments("20264567").isNotEmpty() }
        val sent = backend.stub.kioskAttachments("20264567").single()
        assertEquals("application/pdf", sent["contentType"])
        // The byte count the stub recorded must equal the length of the file on disk, compared as
        // an Int.
        assertEquals(pdf.length().toInt(), sent["size"])
        settle("the document in its slot") { screen.findViewById<View>(R.id.doneButton).isEnabled }

        // The first child of the slots list is the slot now holding the PDF; tapping its preview
        // starts the viewer rather than the picker.
        slots.getChildAt(0).findViewById<View>(R.id.attachmentPreview).performClick()
        val viewer: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer is built from the very intent the screen started, so its title and path come
        // only from what the attachment screen put into that intent.
        val shown = Robolectric.buildActivity(PDFViewerActivity::class.java, viewer).setup().get()
        assertEquals(screen.getString(R.string.SPS), shown.findViewById<TextView>(R.id.screenTitle).text.toString())
        // Only the suffix is asserted, so any folder or file name the screen chooses for the
        // document passes.
        assertTrue(viewer.getStringExtra(PDFViewerActivity.pathExtra)!!.endsWith(".pdf"))
    }

    @Test
    fun kioskCodeOpensItsRequestsDocumentsAndAnUnknownCodeIsRefused() {
        val main = mainScreen()
        // The scan screen is reached the way a user reaches it, through the service row with this
        // title on the main screen.
        val scan: SPSScanActivity = ShellApp.serviceRow(main, "Smart Police Station Attachments")
        val field = scan.findViewById<EditText>(R.id.referenceNo)

        // 9999 is a code the stub has no request for; setting the text and firing IME_ACTION_DONE
        // stands in for typing it and pressing done.
        field.setText("9999")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No request has the reference number 9999", ShadowToast.getTextOfLatestToast())
        // The screens it started (the camera permission's request, no attachment screen)
        fun attachmentScreen() = generateSequence { shadowOf(scan).nextStartedActivity }
            .firstOrNull { it.component?.className == SPSAttachmentActivity::class.java.name }
        // attachmentScreen drains the started activities, including the camera permission's
        // request, until it finds the attachment screen; null means the refused code opened none.
        assertEquals(null, attachmentScreen())

        field.setText("8811")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        var opened: Intent? = null
        // Each poll takes the next started intents, so an attachment intent that arrives after an
        // earlier poll is still found.
        settle("the request") { opened = attachmentScreen(); opened != null }
        // setup() runs the activity through create, start and resume on that intent, so the screen
        // reads its reference and title from the extras as when started normally.
        val screen = Robolectric.buildActivity(SPSAttachmentActivity::class.java, opened).setup().get()
        // The typed code stands for the request, under the service's name
        assertEquals("8811", screen.findViewById<TextView>(R.id.referenceNo).text.toString())
        assertEquals("Good conduct certificate", screen.findViewById<TextView>(R.id.screenTitle).text.toString())
        val slots = screen.findViewById<RecyclerView>(R.id.attachmentsLayout)
        // The slots fill only after the request's details come back; one slot is expected, the one
        // for the passport.
        settle("the documents asked for") { slots.childCount == 1 }
        assertEquals("Passport", slots.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun kioskDocumentSlotOffersOnlyTheKindsOfFileItAsksFor() {
        val main = mainScreen()
        val scan: SPSScanActivity = ShellApp.serviceRow(main, "Smart Police Station Attachments")
        val field = scan.findViewById<EditText>(R.id.referenceNo)
        field.setText("8811")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        var opened: Intent? = null
        settle("the request") {
            // Same lookup as the helper in the test above, inlined: started intents are drained
            // until the attachment screen's intent is found.
            opened = generateSequence { shadowOf(scan).nextStartedActivity }
                .firstOrNull { it.component?.className == SPSAttachmentActivity::class.java.name }
            opened != null
        }
        val screen = Robolectric.buildActivity(SPSAttachmentActivity::class.java, opened).setup().get()
        val slots = screen.findViewById<RecyclerView>(R.id.attachmentsLayout)
        settle("the documents asked for") { slots.childCount == 1 }

        // The kiosk asks for pictures: the passport slot offers the camera and the gallery only
        slots.getChildAt(0).findViewById<View>(R.id.addAttachment).performClick()
        // The add button opens a CustomListDialog of file kinds; a non-null view means the dialog
        // has inflated and its texts can be read.
        settle("the kinds of file") { screen.supportFragmentManager.fragments.any { it is CustomListDialog && it.view != null } }
        val options = screen.supportFragmentManager.fragments.filterIsInstance<CustomListDialog>().single()
        // Empty texts are dropped so only labels count, and the list must be exactly take-photo
        // then photo gallery, with no file option.
        assertEquals(
            listOf(screen.getString(R.string.takephoto), screen.getString(R.string.gallery_title_photo)),
            AppFromStart.texts(options.requireView()).filter { it.isNotEmpty() }
        )
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
