/*
 * Shows a screen with two switchable sections: a list built by WhatsNewAdapter and a list of
 * TrafficViolation items fed by InfoProcedureViewModel. A search field filters the second list.
 * onCreate builds both adapters and subscribes to the view model. onResume attaches the adapters,
 * wires the click and text listeners, and asks the view model to load offences. Tab clicks swap
 * which section and search controls are visible, and closing search clears its text and scrolls
 * back to the top.
 */
package com.alraro.app.ui.profile.whatsnew

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.profile.infoproc.TrafficViolation
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityInfoProcedureBinding

@AndroidEntryPoint
class InfoProcedureActivity : Hilt_InfoProcedureActivity(), View.OnClickListener {

    val viewModel: InfoProcedureViewModel by viewModels()
    
    /**
     * Created in onCreate with an empty list. Its rows come only from later visibleOffences
     * emissions.
     */
    lateinit var mInfoTrafficAdapter: FineAdapter
    lateinit var mInfoPoliceAdapter: WhatsNewAdapter
    private lateinit var binding: ActivityInfoProcedureBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoProcedureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mInfoTrafficAdapter = FineAdapter(this, ArrayList<TrafficViolation>())
        mInfoPoliceAdapter = WhatsNewAdapter(this, dataRepository)
        
        // The cast assumes the view model emits an ArrayList. Each emission passes the whole list
        // to replaceItems.
        viewModel.visibleOffences.observe(this){ value ->
            mInfoTrafficAdapter.replaceItems(value as ArrayList<TrafficViolation>)
        }
        // Only the two loading states change this screen; any other action is ignored.
        viewModel.action.observe(this) { action ->
            when (action) {
                InfoProcedureViewModel.ViewState.SHOW_LOADING -> showLoading()
                InfoProcedureViewModel.ViewState.HIDE_LOADING -> hideLoading()
                else -> { }
            }
        }
    }
    /**
     * Runs on every return to the screen, not only on first creation. Adapters are reattached and
     * offences are reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        binding.infoPoliceRecylerView.layoutManager = LinearLayoutManager(this)
        binding.infoPoliceRecylerView.adapter = mInfoPoliceAdapter
        binding.infoTrafficRecylerView.layoutManager = LinearLayoutManager(this)
        binding.infoTrafficRecylerView.adapter = mInfoTrafficAdapter
        setupSearchListeners()
        viewModel.loadOffences()
        // Reset scroll position to the top once the layout has been laid out
        binding.infoProcScroll.post {
            binding.infoProcScroll.smoothScrollTo(0, 0)
        }
    }
    fun setupSearchListeners() {
        binding.infoBackButton.setOnSafeClickListener(this)
        binding.policeStnService.setOnSafeClickListener(this)
        binding.policeStnService.tag = true
        binding.trafficViolation.setOnSafeClickListener(this)
        binding.trafficViolation.tag = false
        binding.search.setOnSafeClickListener(this)
        binding.etTrafficViolationSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // count counts inserted characters and before counts removed ones. Typing one
                // letter (count=1) or deleting one (before=1) both filter with the current text.
                // The else branch runs only when neither is above zero.
                if (count > 0 || before > 0) {
                    // Show filtered results
                    viewModel.filterOffences(s.toString())
                } else {
                    // Show all records
                    viewModel.clearOffences()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    /**
     * Clicks from all four controls arrive here and are routed by view id; a null view falls
     * through without action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.infoBackButton -> {
                // If search box is visible, close search first; otherwise close activity
                if (binding.etTrafficViolationSearch.visibility == View.VISIBLE) {
                    // Leaves the activity open: the first back press only closes search.
                    setSearchVisible(false)
                } else {
                    closeActivity()
                }
            }
            R.id.policeStnService -> {
                val changeBounds = ChangeBounds()
                changeBounds.duration = 300
                binding.policeStnService.setTextAppearance(
                    R.style.DPInfoProcedureTabSelected
                )
                binding.trafficViolation.setTextAppearance(
                    R.style.DPInfoProcedureTab
                )
                binding.policeStnService.typeface = Typeface.DEFAULT_BOLD
                binding.infoPoliceLL.visibility = View.VISIBLE
                binding.infoTrafficLL.visibility = View.GONE
                // Hide search when switching sections and ensure scroll to top
                setSearchVisible(false)
                // Must come after setSearchVisible(false), which makes the search icon visible.
                // Setting it GONE afterwards keeps search unavailable on this section.
                binding.search.visibility = View.GONE
                binding.infoProcScroll.post { binding.infoProcScroll.smoothScrollTo(0, 0) }
            }
            R.id.trafficViolation -> {
                val changeBounds = ChangeBounds()
                changeBounds.duration = 300
                binding.trafficViolation.setTextAppearance(
                    R.style.DPInfoProcedureTabSelected
                )
                binding.policeStnService.setTextAppearance(
                    R.style.DPInfoProcedureTab
                )
                binding.infoPoliceLL.visibility = View.GONE
                binding.infoTrafficLL.visibility = View.VISIBLE
                // Only this section offers search, so its icon is shown when the section opens.
                binding.search.visibility = View.VISIBLE

            }
            R.id.search -> {
                setSearchVisible(true)
            }
        }
    }
    /**
     * Shows either the search field or the search icon, swapping one for the other. Hiding also
     * dismisses the keyboard, clears the text and resets the scroll.
     */
    fun setSearchVisible(visible: Boolean) {
        if (visible) {
            binding.etTrafficViolationSearch.visibility = View.VISIBLE
            binding.search.visibility = View.GONE
            showSoftwareKeyboard(binding.etTrafficViolationSearch)
        } else {
            binding.etTrafficViolationSearch.visibility = View.GONE
            binding.search.visibility = View.VISIBLE
            hideSoftwareKeyboard(binding.etTrafficViolationSearch)
            // Clear any entered search text
            if (binding.etTrafficViolationSearch.text.isNotEmpty()) {
                // Clearing existing text fires the TextWatcher with count=0 and before set to the
                // old length. For example, clearing "abc" gives before=3, so filterOffences is
                // called with an empty string rather than clearOffences.
                binding.etTrafficViolationSearch.setText("")
            }
            // Reset scroll position after a short delay
            scheduleScrollToTop()
        }
    }
    fun scheduleScrollToTop() {
        // The 100 ms sleep runs inside the doAsync block. The scroll itself is posted to the view,
        // so it runs on the view's message queue after the wait.
        doAsync {
            Thread.sleep(100)
            binding.infoProcScroll?.let {
                it.post { it.smoothScrollTo(0, 0) }
            }
        }
    }

    /**
     * Reached from the back button only when the search field is not visible.
     */
    fun closeActivity() {
        finish()
    }
}
