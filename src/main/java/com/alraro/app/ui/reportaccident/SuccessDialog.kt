/*
 * Shows a full-screen confirmation built through newInstance with an optional reference id. When
 * the id was given, it displays a localized reference line; otherwise that line is hidden. On
 * close it calls the listener and then dismisses itself. The listener is a plain property that the
 * caller sets after creation; it is not part of the arguments bundle.
 */
package com.alraro.app.ui.reportaccident

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.fragment.app.DialogFragment

import app.databinding.SuccessDialogBinding
import dagger.hilt.android.AndroidEntryPoint

import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

import javax.inject.Inject

import repository.DataRepository

@AndroidEntryPoint
class SuccessDialog : Hilt_SuccessDialog() {

    private lateinit var binding: SuccessDialogBinding

    @Inject
    lateinit var dataRepository: DataRepository

    companion object {
        /**
         * The key is put only when referenceId is non-null, so a null id leaves the bundle empty
         * and onViewCreated hides the reference line.
         */
        fun newInstance(referenceId: String?): SuccessDialog {
            val fragment = SuccessDialog()
            fragment.arguments = Bundle().apply {
                referenceId?.let {
                    putString("referenceId", it)
                }
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has no effect once the dialog is created, which is why the full-screen style is
        // applied here in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.FullScreenDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuccessDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Once the dialog exists, this stretches its window to the full screen, paints the container
     * behind the view black and dims fully (1.0), so nothing of the screen underneath shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            (view?.parent as? View)?.setBackgroundColor(Color.BLACK)
            window?.setDimAmount(1.0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener runs before dismissal; with no listener set, close only dismisses.
        binding.close.setOnSafeClickListener {
            dialogListener?.onCloseClicked()
            dialog?.dismiss()
        }


        // Requires an arguments bundle, which newInstance always sets; without one, the !! throws.
        val hasReferenceId = arguments?.containsKey("referenceId")!!

        if(hasReferenceId){
            binding.referenceNoText.visibility = View.VISIBLE
            val referenceNoText =
                dataRepository.localizer().getLocalizedString(R.string.k_Assi_ReferenceNumber)
            // Joins the label and id with " : ", so for example label L and id 123 give "L : 123".
            binding.referenceNoText.text = referenceNoText + " : " + arguments?.getString("referenceId")
        }else{
            // INVISIBLE rather than GONE keeps the line's space, so the rest of the layout stays
            // in place.
            binding.referenceNoText.visibility = View.INVISIBLE
        }


    }

    /**
     * Set by the caller after newInstance; being a plain field, it is not restored if the
     * framework recreates the dialog.
     */
    var dialogListener: DialogListener? = null

    interface DialogListener {
        fun onCloseClicked()

    }
}

/** The reference line of the dialog's layout. */
private val SuccessDialogBinding.referenceNoText get() = referenceNoTxt
