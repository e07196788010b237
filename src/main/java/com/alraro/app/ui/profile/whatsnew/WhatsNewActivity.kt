/*
 * Shows the stored service ads as a scrolling list on a full screen. onCreate inflates the layout
 * and creates an empty ServiceAdsAdapter. onResume attaches that adapter to the RecyclerView,
 * wires the back button and starts observing the view model's list. Each list the view model emits
 * replaces the adapter's rows, and the back button finishes the activity.
 */
package com.alraro.app.ui.profile.whatsnew

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WhatNewBinding

@AndroidEntryPoint
class WhatsNewActivity : Hilt_WhatsNewActivity(), MyRecyclerClickListener,
    View.OnClickListener {

    lateinit var mWhatsNewAdapter: ServiceAdsAdapter
    private lateinit var binding: WhatNewBinding

    private val mWhatsNewViewModel: WhatsNewViewModel by viewModels()

    /**
     * Row clicks are deliberately ignored on this screen.
     */
    override fun onMyRecyclerItemClick(view: View?, position: Int) {
    }

    override fun onClick(v: View?) {
        // Only the back button's id closes the screen; any other view routed here does nothing.
        if (v?.id == R.id.whatNewBackButton) {
            closeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WhatNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter starts with no items, so rows appear only after the observer in
        // observeServiceAds delivers its first list.
        mWhatsNewAdapter = ServiceAdsAdapter(this, arrayListOf())
    }

    override fun onResume() {
        super.onResume()
        binding.whatsNewhRecylerView.apply {
            layoutManager = LinearLayoutManager(this@WhatsNewActivity)
            adapter = mWhatsNewAdapter
        }
        setupBackButton()
        observeServiceAds()
    }

    private fun closeScreen() {
        finish()
    }

    private fun setupBackButton() {
        binding.whatNewBackButton.setOnSafeClickListener(this)
    }

    private fun observeServiceAds() {
        mWhatsNewViewModel.mInputList.observe(this) {
            mWhatsNewAdapter.replaceItems(it as ArrayList<ServiceAdsItem>)
        }
    }
}
