/*
 * Shows the attachments passed in the arguments as swipeable pages with a linked tab strip.
 * onInitialized fills an AttachmentsAdapter, attaches it to the pager, sets a page transform that
 * lets neighbours peek in, then links the tabs.
 */
package com.alraro.app.customviews.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import app.adapters.AttachmentsAdapter
import app.databinding.DialogGmAttachmentsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.GMAttachment
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import com.google.android.material.tabs.TabLayoutMediator

@AndroidEntryPoint
class GMAttachmentsDialog : Hilt_GMAttachmentsDialog() {

    lateinit var adapter: AttachmentsAdapter

    private lateinit var binding: DialogGmAttachmentsBinding

    override val animationType get() = AnimationType.SLIDE

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = DialogGmAttachmentsBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onInitialized() {
        binding.close.setOnSafeClickListener {
            dismiss()
        }
        adapter = AttachmentsAdapter(requireContext())

        adapter.setAttachments(if (Build.VERSION.SDK_INT >= 33) {
            // The typed call checks only the raw ArrayList class, so the element type rests on the
            // cast; a missing extra passes null.
            arguments?.getSerializable("EXTRA_ATTACHMENTS", ArrayList::class.java) as? ArrayList<GMAttachment>
        } else {
            arguments?.getSerializable("EXTRA_ATTACHMENTS") as? ArrayList<GMAttachment>
        })
        binding.viewPager.adapter = adapter

        binding.viewPager.apply {
            // Translated pages would otherwise be clipped at the padding, and a page kept laid out
            // on each side gives the peek something to draw.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
        }

        val nextItemVisibleOffset = dataRepository.getResourceProvider().getDimension(R.dimen.dp_screen_padding)
        // Shift pages so the neighbours peek in, mirrored for right-to-left layouts
        binding.viewPager.setPageTransformer { page, position ->
            val offset = position * -(1.5f * nextItemVisibleOffset)
            if (ViewCompat.getLayoutDirection(binding.viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        }

        // The empty lambda leaves tabs without text or icon; the mediator still creates one per
        // page and syncs selection.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
        }.attach()
    }

    companion object {
        fun newInstance(list: ArrayList<GMAttachment>): GMAttachmentsDialog {
            val dialog = GMAttachmentsDialog()
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_ATTACHMENTS", list)
            dialog.arguments = bundle
            return dialog
        }
    }
}
