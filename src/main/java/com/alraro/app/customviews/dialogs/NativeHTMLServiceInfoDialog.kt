/*
 * Shows a sliding dialog with a service's icon, its title and a web page about it. onInitialized
 * reads the master id from the arguments and looks the master item up in the database on a
 * background task. The icon and title are then set on the UI thread. When the network is up, the
 * dialog shows the host's loading overlay, finds the master's top-level ancestor, fills the url
 * template with a language code and that ancestor's id, and loads it into the web view. Without a
 * network it shows a status layout instead. The overlay is hidden when the web view reports the
 * page drawn or when the dialog pauses.
 */
package com.alraro.app.customviews.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alraro.app.AlraRo
import app.databinding.DialogServiceInfoHtmlBinding
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import app.endpoints.ServicesAdapterFactory
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import androidx.viewbinding.ViewBinding
import com.alraro.app.ui.main.tabs.services.ObservableWebView
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import java.util.Locale
import com.alraro.app.R

@AndroidEntryPoint
class NativeHTMLServiceInfoDialog : BaseDialogFragment(), ObservableWebView.PageDrawnListener {

    private lateinit var binding: DialogServiceInfoHtmlBinding


    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory

    // Template filled with the language code and the service id
    var url =
        "https://www.portal.example/wps/wcm/connect/portal_en/portal?source=library&cmpntid=3be4994d-9d43-4686-bf4f-bded9aa20a3d&srv=cmpnt&lang=%s&ServiceId=%s"

    /**
     * Assigned inside the first background task of onInitialized; while it is null, the database
     * lookups use an empty string instead.
     */
    var masterId: String? = null


    companion object {
        /**
         * The id travels in the arguments bundle under "EXTRA_MASTER", which the framework
         * restores along with the fragment.
         */
        fun newInstance(masterId: String): NativeHTMLServiceInfoDialog {
            val fragment = NativeHTMLServiceInfoDialog()
            val bundle = Bundle()
            bundle.putString("EXTRA_MASTER", masterId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // binding is lateinit, so every view access in this class depends on this assignment
        // having happened first.
        binding = DialogServiceInfoHtmlBinding.inflate(inflater, parent, false)
        return binding
    }

    override val animationType: AnimationType get() {
        return AnimationType.SLIDE
    }

    override fun onInitialized() {
        doAsync {
            masterId = arguments?.getString("EXTRA_MASTER")
            val brandDao = dataRepository.database

            // If no item matches, masterItem is null and the icon and title are left as the layout
            // defines them.
            val masterItem = brandDao.getMasterItem(masterId ?: "")
            // The view updates are posted back to the UI thread because views must not be touched
            // from the background task.
            uiThread {
                if (masterItem != null) {
                    // Three fixed ids use bundled drawables and strings; any other id loads its
                    // icon through GenericServiceItemUtils and shows the item's own title.
                    when (masterItem.id) {
                        "101347" -> {
                            binding.serviceIcon.setBackgroundResource(R.drawable.dp_service_icon_vehicle_obstruction)
                            binding.serviceTitle.text = getString(R.string.sm_home_Vehicle)
                        }
                        "101340" -> {
                            binding.serviceIcon.setBackgroundResource(R.drawable.icon_general_reports)
                            binding.serviceTitle.text = getString(R.string.dp_general_report)
                        }
                        "101176" -> {
                            binding.serviceIcon.setBackgroundResource(R.drawable.dp_service_icon_all_police)
                            binding.serviceTitle.text = getString(R.string.sm_home_weallare_title)
                        }
                        else -> {
                            GenericServiceItemUtils.loadIcon(requireContext(), masterItem, binding.serviceIcon, dataRepository)
                            binding.serviceTitle.text = masterItem.title
                        }
                    }
                }
            }
        }

        binding.outsideArea.setOnSafeClickListener {
            dismiss()
        }

        binding.done.setOnSafeClickListener {
            dismiss()
        }

        // Connectivity is checked once, when the dialog is initialized, and the host activity is
        // cast to BaseActivity for it.
        if(!(activity as BaseActivity).isNetworkConnected()) {
            binding.webView.visibility = View.GONE
            binding.networkStatusLayout.visibility = View.VISIBLE
        } else {
            binding.webView.visibility = View.VISIBLE
            binding.webView.setBackgroundColor(Color.WHITE)
            binding.networkStatusLayout.visibility = View.GONE

            // The overlay shown here is hidden by onPageDrawn, or by onPause if the dialog goes
            // away first.
            activity?.also {
                (it as BaseActivity).showLoading()
            }
            // Registering this dialog is what lets the web view call onPageDrawn.
            binding.webView.setPageDrawnListener(this)
            binding.webView.settings.javaScriptEnabled = true

            doAsync {
                val serviceDao = dataRepository.database
                // The page is keyed by the master's top-level ancestor, not by the master itself.
                val item = serviceDao.findTopLevelAncestor(masterId ?: "")
                uiThread {
                    val lang = if(AlraRo.instance.isArabic()) "ar" else "en"
                    // Example: with an Arabic UI and ancestor id 42, the query ends in
                    // lang=ar&ServiceId=42. The template in url is replaced by this result.
                    url = String.format(Locale.US, url, lang, item?.id.toString())
                    binding.webView.loadUrl(url)
                }
            }
        }
    }

    override fun onPageDrawn() {
        activity?.also {
            (it as BaseActivity).hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()

        activity?.also {
            (it as BaseActivity).hideLoading()
        }
    }
}
