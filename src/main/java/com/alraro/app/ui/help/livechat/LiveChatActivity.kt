/*
 * Hosts a LiveChat chat window that is configured and initialised once, then shown on every
 * setupChat call. A listener sends file-picker requests through getResultFromActivity and passes
 * the outcome back to the chat view. The same listener closes this screen when the chat window is
 * hidden. Closing never plays an exit animation.
 */
package com.alraro.app.ui.help.livechat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alraro.app.AlraRo
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.ChatWindowConfiguration
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityLiveChatBinding
import com.livechatinc.inappchat.models.NewMessageModel

@AndroidEntryPoint
class LiveChatActivity : Hilt_LiveChatActivity() {

    private var context: Context? = null
    private lateinit var binding: ActivityLiveChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        binding = ActivityLiveChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupChat()
    }

    private fun setupChat() {
        // The configuration and listener are set only while the view is uninitialised, and
        // initialize() runs after them; showChatWindow below runs in either case.
        if (!binding.chatWindow.isInitialized) {
            val language =
                if (AlraRo.currentLanguage.isArabic) "4" else "3"
            val propertyID = "LIVECHAT_LICENCE_NUMBER"
            val groupID: String? = null
            val visitorName: String? = null
            val configurationString: String? = null
            val configuration =
                ChatWindowConfiguration(propertyID, language, groupID, visitorName, configurationString)

            binding.chatWindow.setUpWindow(configuration)
            binding.chatWindow.setUpListener(object : ChatWindowView.ChatWindowEventsListener {
                override fun onNewMessage(message: NewMessageModel?, check: Boolean) {

                }

                override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) {
                    // Both callbacks pass the picker's result to the chat view under the original
                    // request code, with success marked as RESULT_OK and cancellation as
                    // RESULT_CANCELED.
                    getResultFromActivity(intent, {
                        binding.chatWindow.onActivityResult(
                            requestCode,
                            Activity.RESULT_OK, it
                        )
                    }) {
                        binding.chatWindow.onActivityResult(
                            requestCode,
                            Activity.RESULT_CANCELED, it
                        )
                    }
                }

                override fun handleUri(uri: Uri?): Boolean {
                    // Returns false for every URI, so the app takes over none of them.
                    return false
                }

                override fun onChatWindowVisibilityChanged(state: Boolean) {
                    // A hidden chat window finishes the activity, which then runs the no-animation
                    // finish below.
                    if (!state) {
                        finish()
                    }
                }

            })
            binding.chatWindow.initialize()
        }
        binding.chatWindow.showChatWindow()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
