/*
 * A dialog with no entry animation built on DialogVoIntroductionBinding. getViewBinding inflates
 * and stores the binding, and onInitialized reads that lateinit field. So onInitialized must
 * follow getViewBinding, or Kotlin throws on the uninitialized property.
 */
package com.alraro.app.ui.smartcamera.vehicleobstruction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.DialogVoIntroductionBinding
import com.alraro.app.ui.base.BaseDialogFragment

/**
 * Introduces the Vehicle Obstruction module; proceed closes it.
 */
class VOIntroductionDialog : BaseDialogFragment() {

    private lateinit var binding: DialogVoIntroductionBinding

    override val animationType: AnimationType
        get() = AnimationType.NONE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToRoot is false, so the root is not added to container here; the base class
        // receives it through the returned binding.
        binding = DialogVoIntroductionBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.proceed.setOnClickListener {
            dismiss()
        }
    }
}
