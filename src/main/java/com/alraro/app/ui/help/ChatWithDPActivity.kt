/*
 * Shows a help menu whose buttons close the screen, open feedback, interactive messages or live
 * chat, or show help options through a HelpCenterController. Each click goes through a small
 * on…Click handler to the matching open method. Feedback and messages first check their permission
 * sets from PermissionUtils. When any permission is missing, a dialog is shown, and accepting it
 * calls the same open method again, so the check runs once more before the screen starts. New
 * screens open with no transition animation.
 */
package com.alraro.app.ui.help

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alraro.app.ui.help.feedback.FeedbackActivity
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity
import com.alraro.app.ui.help.livechat.LiveChatActivity
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.livechatinc.inappchat.ChatWindowView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityChatBinding
import app.help.HelpCenterController

@AndroidEntryPoint
class ChatWithDPActivity : Hilt_ChatWithDPActivity() {

    lateinit var context: ChatWithDPActivity
    var chatWindow: ChatWindowView? = null
    private lateinit var binding: ActivityChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that the permission checks in the open methods can use
        // it.
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialiseViews()
    }

    private fun initialiseViews() {
        // Wires each button of the inflated layout, so it must run after the binding is created in
        // onCreate.
        binding.backButton.setOnSafeClickListener { onBackClick(it) }
        binding.feedback.setOnSafeClickListener { onFeedbackClick(it) }
        binding.imCenter.setOnSafeClickListener { onImClick(it) }
        binding.liveChat.setOnSafeClickListener { onLiveChatClick(it) }
        binding.helpCenter.setOnSafeClickListener { onHelpCenterClick(it) }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onFeedbackClick(view: View?) {
        openFeedback()
    }

    private fun onImClick(view: View?) {
        openIm()
    }

    private fun onLiveChatClick(view: View?) {
        openLiveChat()
    }

    private fun onHelpCenterClick(view: View?) {
        openHelpCenter()
    }

    private fun openFeedback() {
        val permissions = PermissionUtils.feedbackPermissions(context)
        // If any feedback permission is missing, the dialog's accept callback re-enters this
        // method, so permissions are re-checked before FeedbackActivity starts; a denial leaves
        // the user on this screen.
        if (!PermissionUtils.havePermissions(context, permissions)) {
            showPermissionsDialog(permissions, PermissionUtils.PERMISSION_REQUEST.FEEDBACK,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        openFeedback()
                    }

                    override fun onPermissionsDenied() {}
                })
        } else {
            startActivity(Intent(this, FeedbackActivity::class.java))
            // Zero animation ids turn off the enter and exit transition for the new screen.
            overridePendingTransition(0, 0)
        }
    }

    private fun openHelpCenter() {
        // A new controller is built on every click, with this activity as its host.
        val helpCenterController = HelpCenterController(this)
        helpCenterController.showHelpOptions()
    }

    private fun openIm() {
        val permissions = PermissionUtils.imPermissions(context)
        // This follows the same permission flow as openFeedback, but with the IM permission set
        // and request code.
        if (!PermissionUtils.havePermissions(context, permissions)) {
            showPermissionsDialog(permissions, PermissionUtils.PERMISSION_REQUEST.IM,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        openIm()
                    }

                    override fun onPermissionsDenied() {}
                })
        } else {
            startActivity(Intent(this, IMessagesActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }

    private fun openLiveChat() {
        startActivity(Intent(this, LiveChatActivity::class.java))
        overridePendingTransition(0, 0)
    }
}
