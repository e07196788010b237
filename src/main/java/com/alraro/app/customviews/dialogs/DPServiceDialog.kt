/*
 * Hosts a DPServiceFragment inside a full-screen dialog whose theme and layout come from the
 * arguments Bundle that newInstance fills. onCreate picks the theme from the stored animation
 * type, onCreateView inflates the chosen layout, and onViewCreated sets the title, embeds the
 * fragment and starts observing the activity-scoped DPServicesViewModel. A RETURN_WITH_RESULT
 * action for the hosted service's id is passed to the listener and closes the dialog. The listener
 * is held in a field, not in the Bundle.
 */
package com.alraro.app.customviews.dialogs

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.forms.callbacks.ResultCallback
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPServiceFragment
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPServiceDialog : Hilt_DPServiceDialog() {
    val viewModel: DPServicesViewModel by activityViewModels()

    lateinit var fragment: DPServiceFragment
    var listener: ResultCallback? = null

    companion object {
        /**
         * Null layoutId or animationType leaves that key out of extras, so the getters below fall
         * back to their defaults; the given extras Bundle itself is changed and becomes the
         * arguments.
         */
        fun newInstance(
            layoutId: Int? = null,
            animationType: AnimationType? = null,
            extras: Bundle = Bundle(),
            callback: ResultCallback? = null
        ): DPServiceDialog {
            layoutId?.let {
                extras.putInt("EXTRA_LAYOUT_ID", it)
            }

            animationType?.let {
                extras.putSerializable("EXTRA_ANIMATION_TYPE", it)
            }

            return DPServiceDialog().apply {
                this.listener = callback
                this.arguments = extras
            }
        }
    }

    /**
     * Missing arguments, a missing key or a value that is not an AnimationType all give NONE; API
     * 33 and later use the typed lookup, older versions a safe cast.
     */
    private val animationType: AnimationType
        get() {
            arguments?.let {
                val type =
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "EXTRA_ANIMATION_TYPE",
                            AnimationType::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable("EXTRA_ANIMATION_TYPE") as? AnimationType
                    }

                type?.let { return it }
            }

            return AnimationType.NONE
        }

    /**
     * NONE and any type not listed here use the default full-screen style; for example SLIDE maps
     * to FullScreenDialogStyleWithSlideAnimation.
     */
    private val dialogTheme
        get() = when(animationType) {
            AnimationType.SLIDE -> R.style.FullScreenDialogStyleWithSlideAnimation
            AnimationType.FADE -> R.style.FullScreenDialogStyleWithFadeAnimation
            AnimationType.FADE_HOME -> R.style.HomeSearchDialog
            AnimationType.PLATE_DETAILS -> R.style.FullScreenDialogStyle_PlateNLicense
            AnimationType.MAP_SEARCH -> R.style.MapSearchDialogStyle
            else -> R.style.FullScreenDialogStyleDefault
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so the theme is chosen here from the
        // arguments and not later.
        setStyle(DialogFragment.STYLE_NO_FRAME, dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The key check keeps a missing entry from being read; without EXTRA_LAYOUT_ID the native
        // service layout is used.
        val layoutId =
            if(arguments?.containsKey("EXTRA_LAYOUT_ID") == true) {
                arguments?.getInt("EXTRA_LAYOUT_ID") ?: R.layout.dialog_native_service
            } else R.layout.dialog_native_service

        return inflater.inflate(layoutId, container, false)
    }

    /**
     * Runs on every dismissal, including the one after a result, so onResult is followed by
     * onCancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onInitialized()
    }

    private fun onInitialized() {
        // fragment is assigned only when the layout has both screenTitle and fragmentContainer,
        // and the observer below reads it, so custom layouts need both views.
        view?.findViewById<TextView>(R.id.screenTitle)?.let {
            it.text = arguments?.getString("EXTRA_TITLE")

            view?.findViewById<View>(R.id.fragmentContainer)?.let { view ->
                fragment = DPServiceFragment.newInstance(arguments)

                showFragment(
                    fragment = fragment,
                    containerId = view.id,
                )
            }
        }

        view?.findViewById<View>(R.id.cancel)?.setOnSafeClickListener { dismiss() }

        // The view model is shared by the activity, so it may carry actions meant for other
        // service dialogs.
        viewModel.nativeAction.observe(viewLifecycleOwner) {
            // Only react to actions addressed to the hosted service
            if(it.dpServiceId != fragment.dpServiceId)
                return@observe

            // Action types other than RETURN_WITH_RESULT are ignored here, and a null result still
            // dismisses without calling onResult.
            when(it.type) {
                ViewModelActionType.RETURN_WITH_RESULT -> {
                    it.result?.let { result -> listener?.onResult(result) }
                    dismiss()
                }
                else -> {}
            }
        }
    }
}
