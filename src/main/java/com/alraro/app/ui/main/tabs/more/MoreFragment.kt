/*
 * Builds the More tab, a list of master items from the activity-scoped MoreViewModel. Clicking an
 * item passes its id to the host BaseActivity's openService. Items load once when the view is
 * created and again whenever the shared UserViewModel reports USER_DATA_UPDATED, so user changes
 * refresh the list.
 */
package com.alraro.app.ui.main.tabs.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.settings.SettingsActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMoreBinding

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {
    private lateinit var binding: FragmentMoreBinding

    lateinit var adapter: MoreAdapter
    /**
     * activityViewModels shares these instances with the host activity and its other fragments, so
     * actions posted elsewhere reach this fragment.
     */
    val moreViewModel: MoreViewModel by activityViewModels<MoreViewModel>()

    val userViewModel: UserViewModel by activityViewModels<UserViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.collapsingToolbar.title = getString(R.string.dp_more)

        // The settings button starts hidden, but its listener is still attached, so making it
        // visible later is enough to open SettingsActivity.
        binding.settingsButton.visibility = View.GONE
        binding.settingsButton.setOnSafeClickListener {
            startActivity(Intent(context, SettingsActivity::class.java))
        }

        adapter = MoreAdapter(
            requireActivity(),
            dataRepository, object : MoreAdapter.MoreItemClickListener {
                override fun onItemClick(masterItem: MasterItem) {
                    // Casts the host, so the fragment must live in a BaseActivity or this throws
                    // ClassCastException.
                    val activity = requireActivity() as BaseActivity
                    activity.openService(masterItem.id)
                }
            })

        binding.moreList.layoutManager = LinearLayoutManager(context)
        binding.moreList.adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onViewCreated.
        moreViewModel.moreItems.observe(viewLifecycleOwner) { items ->
            adapter.updateItems(items!!)
        }

        userViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                UserViewModel.Action.USER_DATA_UPDATED -> {
                    moreViewModel.loadMoreItems()
                }
                else -> {}
            }
        }

        moreViewModel.loadMoreItems()
    }
}
