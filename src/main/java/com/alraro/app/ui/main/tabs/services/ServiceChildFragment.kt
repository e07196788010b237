/*
 * Shows the children of one master service item and opens a child's service when it is tapped.
 * newInstance stores the parent item in the arguments, onCreate reads it back, and onViewCreated
 * wires the list, loads the children in the background, then hands them to the adapter on the UI
 * thread. Back taps ask the parent ServiceFragment to remove this fragment.
 */
package com.alraro.app.ui.main.tabs.services

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import app.databinding.ServiceChildBinding

class ServiceChildFragment : BaseFragment(), ServiceItemClickListener {

    companion object {
        private val TAG_SERVICE_CHILD = ServiceChildFragment::class.java.simpleName
        val getTag get() = TAG_SERVICE_CHILD

        /**
         * The item is stored under the key "Master", which onCreate reads back with the same key.
         */
        fun newInstance(item: MasterItem?): ServiceChildFragment {
            val bundle = Bundle()
            val fragment = ServiceChildFragment()
            bundle.putSerializable("Master", item)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: ServiceChildBinding
    private var masterItem: MasterItem? = null

    lateinit var serviceChildAdapter: ServiceChildAdapter

    val serviceModel: ServiceViewModel by viewModels()

    var serviceChildList = arrayListOf<MasterItem?>()

    /**
     * Taps on a null item or on an item without an id are ignored; otherwise the host activity
     * must be a BaseActivity or the cast throws.
     */
    override fun onClicked(item: MasterItem?) {
        item?.id?.let { (activity as BaseActivity).openService(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // The typed getSerializable overload only exists from API 33 on
        if (bundle != null) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            masterItem = bundle.getSerializable(
                "Master",
                MasterItem::class.java
            )
        } else {
            // The safe cast leaves masterItem null if the stored value is not a MasterItem.
            masterItem = bundle.getSerializable("Master") as? MasterItem
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ServiceChildBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes this fragment was added as a child of a ServiceFragment; with any other parent
        // the cast throws.
        binding.back.setOnSafeClickListener {
            (parentFragment as ServiceFragment).removeChildFragment()
        }
        // The adapter is built before the background load starts, so the UI-thread callback always
        // finds it initialised.
        serviceChildAdapter = ServiceChildAdapter(dataRepository, this)
        binding.scChildRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.scChildRecyclerview.adapter = serviceChildAdapter
        // The children are loaded off the main thread and only pushed to the adapter from the UI
        // thread. The `!!` throws if the fragment was created without an item or with an item
        // whose id is null.
        doAsync {
            serviceChildList =
                serviceModel.loadChildren(masterItem?.id!!) as ArrayList<MasterItem?>
            uiThread {
                serviceChildAdapter.setServices(serviceChildList)
            }
        }
    }
}
