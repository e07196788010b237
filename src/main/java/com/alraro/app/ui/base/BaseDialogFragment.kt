/*
 * Base for full-screen dialogs whose look comes from an animation type and whose view comes from a
 * subclass's view binding. onCreate turns the subclass's animationType into a style and applies it
 * with no frame, onCreateView inflates through getViewBinding, and onViewCreated hands control
 * back through onInitialized. The loading, navigation and toast helpers forward to the host
 * activity when it is a BaseActivity and do nothing otherwise.
 */
package com.alraro.app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.alraro.app.R
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.showToast

import javax.inject.Inject

import repository.DataRepository

abstract class BaseDialogFragment : DialogFragment() {
    @Inject
    lateinit var dataRepository: DataRepository

    abstract val animationType: AnimationType

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /**
     * Called from onViewCreated, after getViewBinding has inflated the view.
     */
    abstract fun onInitialized()

    /**
     * Five animation types each map to their own style; NONE has no branch, so it falls to the
     * default full-screen style.
     */
    private val dialogTheme
        get() = when (animationType) {
            AnimationType.SLIDE -> R.style.FullScreenDialogStyleWithSlideAnimation
            AnimationType.FADE -> R.style.FullScreenDialogStyleWithFadeAnimation
            AnimationType.FADE_HOME -> R.style.HomeSearchDialog
            AnimationType.PLATE_DETAILS -> R.style.FullScreenDialogStyle_PlateNLicense
            AnimationType.MAP_SEARCH -> R.style.MapSearchDialogStyle
            else -> R.style.FullScreenDialogStyleDefault
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built.
        setStyle(STYLE_NO_FRAME, dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the root is returned; a subclass that needs the binding later must keep the
        // instance it creates.
        return getViewBinding(inflater, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitialized()
    }

    /**
     * The safe cast makes this helper and the next two do nothing, or return null, when the host
     * is not a BaseActivity or the fragment has no activity.
     */
    fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    fun navigationManager(): NavigationManager? {
        return (activity as? BaseActivity)?.navigationManager
    }

    fun showToast(msg: String) {
        // isVisible is true only while the dialog is added, not hidden and its view attached, so
        // requireContext below finds a context.
        if (!isVisible) return
        val context = requireContext()
        context.showToast(msg)
    }

    enum class AnimationType {
        SLIDE, NONE, FADE, FADE_HOME, PLATE_DETAILS, MAP_SEARCH
    }
}
