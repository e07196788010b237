/*
 * Shows a full-screen choice of whether one accident vehicle is liable, and reports Yes, No or
 * Unknown as an AccidentVehicle.Liability value through LiableDialogListener. newInstance packs
 * index, the current status and two flags into the arguments. onViewCreated restores them and
 * calls setLiableStatus, which picks the wording and decides whether Yes is offered. Texts come
 * from dataRepository.concepts, which Hilt injects. A Yes tap for a vehicle after the first whose
 * driver is absent opens a warning instead of answering, and this dialog stays open.
 */
package com.alraro.app.ui.reportaccident

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CustomRaLiableInputBinding
import repository.DataRepository
import javax.inject.Inject

@AndroidEntryPoint
class LiableDialog : Hilt_LiableDialog() {
    private lateinit var binding: CustomRaLiableInputBinding

    @Inject
    lateinit var dataRepository: DataRepository
    /**
     * Each answering tap calls this once. Close and the blocked Yes path send nothing.
     */
    var dialogListener: LiableDialogListener? = null
    var index: Int = 0
    /**
     * Both flags are read only from arguments. isAnyVehicleLiable can hide Yes, and
     * isDriverPresence gates Yes for vehicles after the first.
     */
    var isAnyVehicleLiable: Boolean = false
    var isDriverPresence: Boolean = false
    /**
     * Holds this vehicle's liability, which stays notSelected until the arguments are read. A
     * value of Yes hides the Yes option.
     */
    var status: Int = AccidentVehicle.Liability.notSelected

    companion object {
        fun newInstance(
            index: Int,
            status: Int,
            isDriverPresence: Boolean,
            isAnyVehicleLiable: Boolean
        ): LiableDialog {
            val dialog = LiableDialog()
            val args = Bundle()
            args.putInt("index", index)
            args.putInt("status", status)
            args.putBoolean("isDriverPresence", isDriverPresence)
            args.putBoolean("isAnyVehicleLiable", isAnyVehicleLiable)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CustomRaLiableInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val parent = view?.parent as? View
            parent?.setBackgroundColor(Color.BLACK)
            it.window?.setDimAmount(1.0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            status = it.getInt("status")
            isAnyVehicleLiable = it.getBoolean("isAnyVehicleLiable")
            isDriverPresence = it.getBoolean("isDriverPresence")
            setLiableStatus()
        }
        binding.close.setOnSafeClickListener {
            dialog?.dismiss()
        }
        binding.yesParent.setOnSafeClickListener {
            // Index 1 is never blocked. For example, index 2 with isDriverPresence false shows the
            // warning, and no liability is reported.
            if (!isDriverPresence && index > 1) {
                showLiableWarningDialog()
            } else {
                dialogListener?.onLiabilitySelected(AccidentVehicle.Liability.Yes)
                dialog?.dismiss()
            }
        }
        binding.noParent.setOnSafeClickListener {
            dialogListener?.onLiabilitySelected(AccidentVehicle.Liability.No)
            dialog?.dismiss()
        }
        binding.unknownParent.setOnSafeClickListener {
            dialogListener?.onLiabilitySelected(AccidentVehicle.Liability.Unknown)
            dialog?.dismiss()
        }
    }

    /**
     * Reads binding and the injected repository, so it must run after onCreateView. onViewCreated
     * calls it only when arguments exist.
     */
    fun setLiableStatus() {
        // Index 1 uses the "Your" wording and leaves liableTxt as the layout defines it.
        if (index == 1) {
            binding.isVehicleNum.setText(dataRepository.concepts.getLocalizedString(R.string.IsYourVehicle))
            binding.responsibleTxt.setText(
                dataRepository.concepts.getLocalizedString(
                    R.string.responsibleDescriptionYour
                )
            )
            binding.noResponsibleTxt.setText(
                dataRepository.concepts.getLocalizedString(
                    R.string.NotresponsibleDescriptionYour
                )
            )
            binding.unknownTxt.setText(
                dataRepository.concepts.getLocalizedString(
                    R.string.UnknownDescriptionYour
                )
            )
        } else {
            // For example, index 3 gives the IsVehicle text followed by " 3". The three
            // descriptions below receive index through String.format.
            binding.isVehicleNum.setText(
                dataRepository.concepts.getLocalizedString(R.string.IsVehicle) + " " + index
            )
            binding.liableTxt.setText(
                dataRepository.concepts.getLocalizedString(
                    R.string.LiableOrNotSingle
                )
            )
            binding.responsibleTxt.setText(
                String.format(
                    dataRepository.concepts.getLocalizedString(R.string.responsibleDescription),
                    index
                )
            )
            binding.noResponsibleTxt.setText(
                String.format(
                    dataRepository.concepts.getLocalizedString(R.string.NotresponsibleDescription),
                    index
                )
            )
            binding.unknownTxt.setText(
                String.format(
                    dataRepository.concepts.getLocalizedString(R.string.UnknownDescription),
                    index
                )
            )
        }
        // Yes shows only when status is not Yes and isAnyVehicleLiable is false. For example,
        // status No with the flag false shows it, while status Yes or the flag set hides it.
        if (status != AccidentVehicle.Liability.Yes && !isAnyVehicleLiable) {
            binding.yesParent.visibility = View.VISIBLE
        } else {
            binding.yesParent.visibility = View.GONE
        }
    }

    /**
     * The default texts come from app resources rather than the repository and are resolved at
     * call time, so the fragment must be attached. The host activity must be a BaseActivity, or
     * the cast throws.
     */
    fun showLiableWarningDialog(
        title: String = getString(R.string.sorry),
        msg: String = getString(R.string.drivenotavailablewarningmsg)
    ) {
        var activity = (requireActivity() as BaseActivity)
        DialogUtils.showDialog(
            activity,
            title,
            msg,
            getString(R.string.ok)
        )
    }

    interface LiableDialogListener {
        fun onLiabilitySelected(status: Int)
    }

    /** The vehicle page's listener of the choice. */
    interface LiableListener {
        fun onLiableDetailReceived(status: Int)
    }
}
