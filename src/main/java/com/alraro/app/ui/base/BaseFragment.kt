/*
 * Base for the app's fragments that keeps a reference to the hosting BaseActivity between attach
 * and detach, and passes keyboard, loading, network and toast helpers on to it. onAttach stores
 * the host only when it is a BaseActivity and tells it a fragment attached. onDetach clears that
 * reference, so each helper that goes through it does nothing outside that window or under another
 * host. The repository and device utilities are filled in by injection, so they must not be read
 * before injection has run.
 */
package com.alraro.app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.alraro.app.R
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.showToast

import javax.inject.Inject

import repository.DataRepository

abstract class BaseFragment : Fragment() {
    @Inject
    @get:JvmName("dataRepository")
    lateinit var dataRepository: DataRepository
    @Inject
    lateinit var mDeviceUtils: DeviceUtils
    /**
     * Set only in onAttach and cleared in onDetach; null whenever the host is not a BaseActivity.
     */
    private var baseActivity: BaseActivity? = null

    /** The screen's view model, for the older screens that hand it to their base. */
    open fun getViewModel(): ViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            val activity = context
            this.baseActivity = activity
            activity.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment out of adding options-menu items; a subclass can switch this back on
        // after calling super.
        setHasOptionsMenu(false)
    }

    override fun onDetach() {
        // Cleared before super so the helpers stop reaching the departing activity.
        baseActivity = null
        super.onDetach()
    }

    fun getBaseActivity(): BaseActivity? {
        return baseActivity
    }
    val isNetworkConnected: Boolean
        get() = baseActivity?.isNetworkConnected() ?: false
    fun hideKeyboard() {
        baseActivity?.hideKeyboard()
    }
    fun hideLoading() {
        baseActivity?.hideLoading()
    }
    fun navigationManager(): NavigationManager? {
        // Reads the current host through activity with an as? cast instead of the cached field, so
        // it returns null under any other host.
        return (activity as? BaseActivity)?.navigationManager
    }
    fun showAlert(header: String, msg: String) {
        // Unlike the other helpers this uses a plain cast, so it requires a BaseActivity host and
        // throws a ClassCastException under any other.
        DialogUtils.showDialog(
            activity as BaseActivity,
            header,
            msg,
            getString(R.string.ok)
        )
    }

    fun showKeyborad(view: EditText) {
        baseActivity?.showSoftwareKeyboard(view)
    }

    fun showLoading() {
        baseActivity?.showLoading()
    }

    fun showToast(msg: String) {
        // isVisible also implies the fragment is added, so requireContext below has a context to
        // return.
        if (!isVisible) return
        val context = requireContext()
        context.showToast(msg)
    }

    fun dismissFragment() {
        val fragmentManager = fragmentManager
        // Only an exit animation is set (enter is 0); the commit is applied later, and nothing
        // happens if the fragment has no manager.
        fragmentManager?.beginTransaction()
            ?.setCustomAnimations(0, R.anim.slide_out_from_right)
            ?.remove(this)
            ?.commit()
    }

    interface FragmentListener {
        fun onFragmentAttached()
        fun onFragmentDetached(tag: String)
    }

    companion object {
        val TAG: String = BaseFragment::class.java.simpleName
    }

    /** The repository, for the screens that ask for it by its getter's name. */
    fun getDataRepository(): DataRepository = dataRepository
}
