/*
 * Inflates a contact layout and wires each of its six buttons to one contact channel. Live chat
 * and feedback start their own activities, while help centre builds a HelpCenterController over
 * the host activity and shows its options. The remaining three pass string resources to the host's
 * navigationManager to place a call or send an email. Four handlers cast the host to BaseActivity,
 * so this fragment has to live inside one.
 */
package com.alraro.app.ui.main.tabs.contact

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alraro.app.R
import app.databinding.ContactReportBinding
import dagger.hilt.android.AndroidEntryPoint
import app.help.HelpCenterController
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.help.feedback.FeedbackActivity
import com.alraro.app.ui.help.livechat.LiveChatActivity
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class Fragment901 : Hilt_Fragment901() {

    private lateinit var binding: ContactReportBinding
    lateinit var fragmentContext: Fragment901

    companion object {
        private val TAG_SERVICE = Fragment901::class.java.simpleName
        /**
         * Returns the class's simple name as a tag string.
         */
        fun getServiceTag(): String {
            return TAG_SERVICE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = ContactReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.liveChat.setOnSafeClickListener {
            val intent = Intent(activity, LiveChatActivity::class.java)
            activity?.startActivity(intent)
        }

        binding.feedback.setOnSafeClickListener {
            val intent = Intent(activity, FeedbackActivity::class.java)
            activity?.startActivity(intent)
        }

        binding.helpCentre.setOnSafeClickListener {
            // A new controller is built on each click, bound to the current host activity.
            val helpCenterController = HelpCenterController(activity as BaseActivity)
            helpCenterController.showHelpOptions()
        }

        // The number is read from a string resource at click time, so it follows the current
        // configuration.
        binding.callEmergency.setOnSafeClickListener {
            (activity as BaseActivity).navigationManager.call(
                getString(R.string.dp_emergency_999)
            )
        }

        binding.callCallCentre.setOnSafeClickListener {
            (activity as BaseActivity).navigationManager.call(
                getString(R.string.dp_contact_901)
            )
        }

        // The address also comes from a string resource rather than being fixed in code.
        binding.emailCentre.setOnSafeClickListener {
            (activity as BaseActivity).navigationManager.email(getString(R.string.email_duabi_police))
        }
    }
}
