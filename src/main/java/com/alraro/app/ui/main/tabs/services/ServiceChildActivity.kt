/*
 * Shows the child services of one master item passed in the launching intent. onCreate reads the
 * item, sets the header and the list adapter, subscribes to the view model's SERVICES_LOADED event
 * and then asks the view model to load services for the item's id. Taps on list entries come back
 * through onClicked, which works out on a background thread whether the service is enabled and
 * then opens it. If no item can be read, the activity finishes.
 */
package com.alraro.app.ui.main.tabs.services

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ServiceChildBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ServiceChildActivity : Hilt_ServiceChildActivity(), ServiceItemClickListener {
    val viewModel: ServiceViewModel by viewModels()
    lateinit var context: ServiceChildActivity
    private lateinit var masterItem: MasterItem
    lateinit var binding: ServiceChildBinding
    lateinit var serviceChildAdapter: ServiceChildAdapter
    private var items: ArrayList<MasterItem> = ArrayList()

    companion object {
        val TAG = ServiceChildActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before anything else because the back button, the observer and the
        // layout manager all use this field.
        context = this
        super.onCreate(savedInstanceState)
        binding = ServiceChildBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnSafeClickListener { context.finish() }

        intent?.extras?.let { extras ->
            val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("EXTRA_MASTER", MasterItem::class.java)
            } else {
                extras.getSerializable("EXTRA_MASTER") as? MasterItem
            }
            item?.let {
                viewModel.action.observe(context) { event ->
                    when (event) {
                        ServiceViewModel.ViewAction.SERVICES_LOADED -> {
                            // Any payload that is not an ArrayList gives the adapter an empty
                            // list, so a null value clears the list.
                            serviceChildAdapter.setServices(if (event.value is ArrayList<*>) event.value as ArrayList<MasterItem?> else ArrayList())
                        }

                        else -> {}
                    }
                }
                // This is only assigned inside this block; if the extra is missing or is not a
                // MasterItem, the field stays uninitialised and the check below closes the screen.
                masterItem = item
                binding.serviceHeader.text = masterItem.title
                // The adapter gets this activity as its click listener, which is how taps reach
                // onClicked.
                serviceChildAdapter = ServiceChildAdapter(dataRepository, this)
                binding.scChildRecyclerview.layoutManager = LinearLayoutManager(context)
                binding.scChildRecyclerview.adapter = serviceChildAdapter
                viewModel.loadServices(masterItem.id)
            }
        }
        // Without a valid master item there is nothing to show.
        if (this::masterItem.isInitialized.not()) finish()
    }

    override fun onClicked(item: MasterItem?) {
        // A null item or a null id does nothing.
        item?.id?.let { id ->
            lifecycleScope.launch {
                // The service counts as enabled if its parent is a child of a root item or its id is listed here.
                val isEserviceEnabled = withContext(Dispatchers.IO) {
                    // Builds the list of ids of every child of every root item; for example, roots
                    // A and B with children [1, 2] and [3] give [1, 2, 3].
                    val roots = dataRepository.databaseHelper().getMasterItems()
                    val list = roots.map { root ->
                        dataRepository.databaseHelper()
                            .getChildMasterItems(root.id)
                    }.flatten()
                    val childIds = list.map { it.id }
                    if (childIds.contains(item.parentId)) {
                        true
                    } else {
                        id in arrayOf("101379", "101393")
                    }
                }
                // This runs back on lifecycleScope's main dispatcher after the IO work, and the
                // launch is cancelled if the activity is destroyed first.
                openService(id, isEserviceEnabled)
            }
        }
    }
}
