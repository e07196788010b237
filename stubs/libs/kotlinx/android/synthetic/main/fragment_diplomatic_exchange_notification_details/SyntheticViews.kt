// Stand-in for the view properties Kotlin Android Extensions generated for layout fragment_diplomatic_exchange_notification_details
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.fragment_diplomatic_exchange_notification_details

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.customviews.views.DiplomaticAttachment

/**
 * Every property here repeats findViewById on each read, whereas Kotlin Android Extensions looks a
 * view up once and then serves it from a per-activity cache, so repeated reads of the same id cost
 * a fresh search through the view tree each time.
 */
val Activity.attachment1: DiplomaticAttachment get() = findViewById(R.id.attachment1)
val Activity.attachment2: DiplomaticAttachment get() = findViewById(R.id.attachment2)
val Activity.attachmentsLayout: LinearLayout get() = findViewById(R.id.attachmentsLayout)
val Activity.attachmentsLayoutReply: LinearLayout get() = findViewById(R.id.attachmentsLayoutReply)
val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.caseType: TextView get() = findViewById(R.id.caseType)
val Activity.comments: TextView get() = findViewById(R.id.comments)
val Activity.commentsReply: TextView get() = findViewById(R.id.commentsReply)
val Activity.coordEmailLayout: LinearLayout get() = findViewById(R.id.coordEmailLayout)
val Activity.coordMobileLayout: LinearLayout get() = findViewById(R.id.coordMobileLayout)
val Activity.coordNameLayout: LinearLayout get() = findViewById(R.id.coordNameLayout)
val Activity.coordinatorEmail: TextView get() = findViewById(R.id.coordinatorEmail)
val Activity.coordinatorMobile: TextView get() = findViewById(R.id.coordinatorMobile)
val Activity.coordinatorName: TextView get() = findViewById(R.id.coordinatorName)
val Activity.costEstimation: TextView get() = findViewById(R.id.costEstimation)
val Activity.costLayout: LinearLayout get() = findViewById(R.id.costLayout)
val Activity.date: TextView get() = findViewById(R.id.date)
val Activity.dateReply: TextView get() = findViewById(R.id.dateReply)
val Activity.importance: TextView get() = findViewById(R.id.importance)
val Activity.opNameLayout: LinearLayout get() = findViewById(R.id.opNameLayout)
val Activity.operationName: TextView get() = findViewById(R.id.operationName)
val Activity.referenceNo: TextView get() = findViewById(R.id.referenceNo)
val Activity.replyLayout: LinearLayout get() = findViewById(R.id.replyLayout)
val Activity.requestType: TextView get() = findViewById(R.id.requestType)
val Activity.screenTitle: TextView get() = findViewById(R.id.screenTitle)
val Activity.subject: TextView get() = findViewById(R.id.subject)
val Activity.submitReplyLayout: LinearLayout get() = findViewById(R.id.submitReplyLayout)
val Activity.submitReplyLayoutParent: LinearLayout get() = findViewById(R.id.submitReplyLayoutParent)
val Activity.commentsLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.commentsLayout)
val Activity.replyAttachment1: DiplomaticAttachment get() = findViewById<DiplomaticAttachment>(R.id.replyAttachment1)
val Activity.replyAttachment2: DiplomaticAttachment get() = findViewById<DiplomaticAttachment>(R.id.replyAttachment2)
val Activity.time: TextView get() = findViewById<TextView>(R.id.time)
val Activity.timeReply: TextView get() = findViewById<TextView>(R.id.timeReply)
