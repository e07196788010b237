/*
 * Shows a searchable list of map items in a dialog that shares MapViewModel with its host
 * activity. onInitialized reads an optional marker category from the arguments, builds the adapter
 * around mapActionListener and fills it with viewModel.search(). Each text edit runs the search
 * again and replaces the list. mapActionListener must be assigned before the dialog initializes,
 * or reading the lateinit property throws.
 */
package com.alraro.app.mymap

import android.location.Location
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.DialogMapSearchBinding
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener

class MapSearchDialog : BaseDialogFragment() {

    private lateinit var binding: DialogMapSearchBinding

    val viewModel by activityViewModels<MapViewModel>()
    lateinit var adapter: MapItemAdapter
    lateinit var mapActionListener: MapItemAdapter.MapItemListener
    lateinit var userLocation: Location
    var mapType: MarkerCategory? = null

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.MAP_SEARCH

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = DialogMapSearchBinding.inflate(inflater, container, false)
        return binding
    }


    override fun onInitialized() {

        // API 33 and above use the typed getSerializable, and older versions cast the result. A
        // missing or mismatched argument leaves mapType null.
        mapType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("EXTRA_MAP_TYPE", MarkerCategory::class.java)
        } else {
            arguments?.getSerializable("EXTRA_MAP_TYPE") as? MarkerCategory
        }

        binding.back.setOnSafeClickListener { dismiss() }

        adapter = MapItemAdapter(mapActionListener)

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // The call with no arguments supplies the first list before the user types anything.
        adapter.updateItems(viewModel.search(), true)

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty query, so clearing the field searches with ""
                // rather than skipping the update.
                val query = s?.toString().orEmpty()
                val items = viewModel.search(query)
                adapter.updateItems(items, true)
            }
        })

    }


}
