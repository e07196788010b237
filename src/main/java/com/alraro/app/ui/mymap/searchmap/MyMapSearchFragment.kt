/*
 * Shows a searchable list of map markers. newInstance may wrap a marker list in a BaseParcelable
 * argument, and onViewCreated uses that list, or else MyMapUtils, to seed the view model's
 * nearest, input and result lists. It then observes the result LiveData and feeds it to the
 * injected adapter. Edits in the search field call performSearch or showNearstLocation. Back hides
 * the keyboard, then either clears the view model's search flag or triggers the activity's back
 * press.
 */
package com.alraro.app.ui.mymap.searchmap

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alraro.app.R
import com.alraro.app.ui.base.BaseFragment
import com.alraro.app.ui.mymap.BaseMapViewModel
import com.alraro.app.ui.mymap.adapters.MyMapSearchAdapter
import com.alraro.app.ui.mymap.listener.MyRecyclerClickListener
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.utils.BaseParcelable
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.ui.mymap.utils.Run

import java.util.ArrayList

import javax.inject.Inject

class MyMapSearchFragment :
    BaseFragment(),
    MyRecyclerClickListener {

    var inputList: ArrayList<MapMarkerItem>? = null
    private var title: String? = null

    /**
     * Assigned only inside getViewModel, so that call must run before onViewCreated, the text
     * watcher or goBack read it; otherwise accessing this lateinit property throws.
     */
    lateinit var mMyMapSearchViewModel: MyMapSearchViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mMyMapSearchAdapter: MyMapSearchAdapter

    @Inject
    lateinit var mLayoutManager: LinearLayoutManager

    override fun onMyRecyclerItemClick(view: View?, position: Int) {
        Toast.makeText(context, "Marker Type Item Click!", Toast.LENGTH_SHORT).show()
    }

    override fun getViewModel(): MyMapSearchViewModel {
        mMyMapSearchViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(MyMapSearchViewModel::class.java)
        return mMyMapSearchViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_map_search, container, false)
    }

    private fun initListerner() {
        val editText = requireView().findViewById<TextView>(R.id.etSearchFull)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted and before the number replaced, so
                // any insertion, or removing two or more characters at once, triggers a search.
                // Deleting a single character from "abc" gives count 0 and before 1, which shows
                // the nearest list instead. Pasting "ab" gives count 2 and searches.
                if (count > 0 || before > 1) {
                    mMyMapSearchViewModel.performSearch(s.toString())
                } else {
                    mMyMapSearchViewModel.showNearstLocation()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val back = requireView().findViewById<ImageView>(R.id.ivSearchBack)
        back.setOnClickListener {
            goBack()
        }

        val args = arguments
        if (args?.getParcelable<BaseParcelable>(SEARCH_INPUT_KEY) != null) {
            val parcel = args?.getParcelable<BaseParcelable>(SEARCH_INPUT_KEY)
            // as? yields null when the wrapped value is not an ArrayList, which leaves inputList
            // null so the full marker list is loaded below. Element types are not checked at
            // runtime because of generic erasure.
            inputList = parcel!!.value as? ArrayList<MapMarkerItem>
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.mapSearchRecylerView)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = mMyMapSearchAdapter

        initListerner()
        observeSearchFeild()

        // A passed-in list replaces the nearest list and also becomes both the searchable set and
        // the result that is shown.
        if (inputList == null) {
            addMarkerToList()
        } else {
            //ADD INPUT LIST ITEMS TO NEAREST
            mMyMapSearchViewModel.nearestList.clear()
            for (nearest in inputList!!)
                mMyMapSearchViewModel.addToNearest(nearest)

            mMyMapSearchViewModel.searchInputList!!.value = inputList
            mMyMapSearchViewModel.searchResultList!!.value = inputList
        }

        // Run.after defers the keyboard request by 200 instead of opening it while the view is
        // still being set up.
        Run.after(200) {
            val searchEdit = requireView().findViewById<EditText>(R.id.etSearchFull)
            showKeyborad(searchEdit)
        }

    }

    private fun observeSearchFeild() {
        // Bound to viewLifecycleOwner, so the observer is removed along with the view. Each list
        // set on searchResultList, including the initial one set after this is registered, is
        // passed to the adapter.
        mMyMapSearchViewModel.searchResultList!!.observe(viewLifecycleOwner, Observer { markerList ->
            mMyMapSearchAdapter.addMarkerTypeItems(markerList)
        })
    }

    private fun toggleSearch() {
        mMyMapSearchViewModel.isSearchOn = !mMyMapSearchViewModel.isSearchOn
    }

    fun goBack() {
        hideKeyboard()
        // While the search flag is on, back only clears it and the fragment stays. Otherwise the
        // activity's back press runs after a 200 delay.
        if (mMyMapSearchViewModel.isSearchOn) {
            toggleSearch()
        } else {
            Run.after(200) { activity!!.onBackPressed() }
        }
    }

    private fun addMarkerToList() {
        BaseMapViewModel.action.postValue(BaseMapViewModel.ACTIONS.SHOW_LOADING)

        // The searchable set is every marker, while the result first shown is the nearest markers.
        // The loading actions around this go through the shared action LiveData on
        // BaseMapViewModel.
        mMyMapSearchViewModel.searchInputList!!.value = MyMapUtils.getAllMarkerList()
        // The list is cleared before addAll, so calling this again on the same view model does
        // not duplicate the nearest entries.
        mMyMapSearchViewModel.nearestList.clear()
        mMyMapSearchViewModel.nearestList.addAll(MyMapUtils.getNearestMarkerList())
        mMyMapSearchViewModel.searchResultList!!.value = mMyMapSearchViewModel.nearestList

        BaseMapViewModel.action.postValue(BaseMapViewModel.ACTIONS.HIDE_LOADING)
    }

    companion object {

        val TAG: String = MyMapSearchFragment::class.java.simpleName
        var SEARCH_INPUT_KEY = "search_input_array"

        /**
         * Arguments and title are set only for a non-null list. title is kept on the instance
         * rather than in the bundle, so it is not restored if the system recreates the fragment.
         */
        fun newInstance(inputList: ArrayList<MapMarkerItem>?, title: String?): MyMapSearchFragment {
            val fragment = MyMapSearchFragment()
            if (inputList != null) {
                val bundle = Bundle()
                bundle.putParcelable(SEARCH_INPUT_KEY, BaseParcelable(inputList))
                fragment.arguments = bundle
                fragment.title = title
            }
            return fragment
        }
    }

}
