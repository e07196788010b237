/*
 * Shows WapIntroductionBinding with no animation. getViewBinding inflates the layout and stores it
 * in the lateinit binding that onInitialized reads. The base class must call them in that order,
 * or Kotlin throws when the click listener is set.
 */
package com.alraro.app.ui.smartcamera.weareallpolice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.WapIntroductionBinding
import com.alraro.app.ui.base.BaseDialogFragment

/**
 * Introduces the We Are All Police module; proceed closes it.
 */
class WAPIntroductionDialog : BaseDialogFragment() {

    private lateinit var binding: WapIntroductionBinding

    override val animationType: AnimationType
        get() = AnimationType.NONE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = WapIntroductionBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.proceed.setOnClickListener {
            dismiss()
        }
    }
}
