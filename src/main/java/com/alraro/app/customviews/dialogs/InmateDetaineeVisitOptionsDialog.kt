/*
 * Shows a dialog with three buttons: cancel, schedule a visit and edit a visit. The caller builds
 * it through newInstance, which stores the two callbacks in fields. onCreateView inflates the
 * binding, and onViewCreated then wires each button to it. Both action buttons run their callback
 * and then dismiss; cancel only dismisses.
 */
package com.alraro.app.customviews.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogInmateVisitBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class InmateDetaineeVisitOptionsDialog: Hilt_InmateDetaineeVisitOptionsDialog() {
    private lateinit var binding: DialogInmateVisitBinding

    /**
     * Null until newInstance sets it. The button then uses a null-safe invoke, so with no callback
     * it only closes the dialog.
     */
    private var schedule: (() -> Unit)? = null
    private var modify: (() -> Unit)? = null

    companion object {
        fun newInstance(schedule: () -> Unit, modify: () -> Unit) =
            InmateDetaineeVisitOptionsDialog().also {
                it.schedule = schedule
                it.modify = modify
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onViewCreated reads this lateinit binding, so it must be set here first.
        binding = DialogInmateVisitBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.setOnSafeClickListener {
            dialog?.dismiss()
        }

        binding.scheduleVisit.setOnSafeClickListener {
            // The callback runs before the dismiss, while the dialog is still shown.
            schedule?.invoke()
            dialog?.dismiss()
        }

        binding.editVisit.setOnSafeClickListener {
            modify?.invoke()
            dialog?.dismiss()
        }
    }
}
