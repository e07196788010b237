/*
 * Shows a list of services grouped under parent items, plus a search bar that expands from an icon
 * and filters the services by title. The fragment asks ServiceViewModel to load or filter, then
 * reacts to the actions it posts. Loaded root items and the per-item service map go into
 * ServiceParentAdapter, and search results go into ChildServicesAdapter. A USER_DATA_UPDATED
 * action from the activity-scoped UserViewModel triggers a reload. A tap on an item in either list
 * closes the search bar without animation and asks the hosting BaseActivity to open that service
 * by id.
 */
package com.alraro.app.ui.main.tabs.services

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import app.databinding.ServicesBinding
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.viewmodels.UserViewModel
import com.google.android.material.transition.platform.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServiceFragment : Hilt_ServiceFragment(), ServiceItemSelectListener {

    companion object {
        private val TAG_SERVICE: String = ServiceFragment::class.java.simpleName
        fun getTag(): String {
            return TAG_SERVICE
        }
    }

    /**
     * Assigned in onCreateView, so the search, back-press and click helpers must not run before
     * the view exists, or the lateinit access throws.
     */
    private lateinit var binding: ServicesBinding

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Both adapters are built in onViewCreated with this fragment as their
     * ServiceItemSelectListener, so item taps come back to onClicked.
     */
    lateinit var serviceAdapter: ServiceParentAdapter
    lateinit var serviceSearchAdapter: ChildServicesAdapter

    /**
     * activityViewModels shares one UserViewModel with the activity and its other fragments, while
     * viewModels scopes ServiceViewModel to this fragment alone.
     */
    val userViewModel: UserViewModel by activityViewModels()
    val servicesViewModel: ServiceViewModel by viewModels()

    /**
     * Created once per fragment instance and attached to servicesList each time the view is set
     * up.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Passing false skips the collapse animation; onClicked does this so the bar disappears at
     * once before a service opens.
     */
    private fun hideSearchBar(shouldShowAnimation: Boolean = true) {
        (activity as BaseActivity).hideSoftwareKeyboard(binding.searchField)

        if (shouldShowAnimation) {
            // Animates the search field collapsing back into the search icon
            val transition = MaterialContainerTransform().apply {
                startView = binding.searchFieldLayout
                endView = binding.searchIconPlaceholder
                duration = 300
                scrimColor = 0
            }
            // beginDelayedTransition records the current layout and animates toward the state set
            // by the visibility changes below, so it must run before them.
            TransitionManager.beginDelayedTransition(binding.root, transition)
        }

        binding.searchIconPlaceholder.setVisibility(View.VISIBLE)
        binding.searchFieldLayout.setVisibility(View.GONE)
        binding.searchContainer.setVisibility(View.GONE)
        // Clearing the text fires afterTextChanged, which sends an empty query to filterByTitle;
        // removing the adapter stops old results from showing when the bar opens again.
        binding.searchField.setText("")
        binding.searchResultsList.adapter = null
    }

    private fun revealSearchBar() {
        // Animates the search icon expanding into the search field
        val transition = MaterialContainerTransform().apply {
            startView = binding.searchIconPlaceholder
            endView = binding.searchFieldLayout
            duration = 300
            scrimColor = 0
        }
        TransitionManager.beginDelayedTransition(binding.root, transition)

        binding.searchIconPlaceholder.setVisibility(View.GONE)
        binding.searchFieldLayout.setVisibility(View.VISIBLE)
        binding.searchContainer.setVisibility(View.VISIBLE)
        binding.searchField.setText("")
        // The results list has an adapter only while the bar is open, because hideSearchBar
        // removes it again.
        binding.searchResultsList.adapter = serviceSearchAdapter

        (activity as BaseActivity).showSoftwareKeyboard(binding.searchField)
    }

    /**
     * Returns true after closing an open search bar, so the caller can treat the back press as
     * handled; false leaves it to the caller.
     */
    fun consumeBackPress(): Boolean {
        if (binding.searchFieldLayout != null &&
            binding.searchFieldLayout.getVisibility() == View.VISIBLE
        ) {
            hideSearchBar()
            return true;
        }
        return false;
    }

    /**
     * If the item or its id is null, the bar still closes but no service opens.
     */
    override fun onClicked(item: MasterItem?) {
        if (binding.searchFieldLayout.getVisibility() == View.VISIBLE)
            hideSearchBar(false)
        item?.id?.let {
            (activity as BaseActivity).openService(it, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = ServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceAdapter = ServiceParentAdapter(dataRepository, this)
        serviceSearchAdapter = ChildServicesAdapter(dataRepository, this)


        servicesViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                ServiceViewModel.ViewAction.SERVICES_LOADED -> {
                    serviceAdapter.updateData(
                        servicesViewModel.rootItems.orEmpty(),
                        servicesViewModel.servicesByItem
                    )
                }

                // An invalid key hides both the results and the no-results message, while an empty
                // result shows the message.
                ServiceViewModel.ViewAction.HANDLE_SEARCH_INVALID_KEY -> {
                    binding.searchResultsList.visibility = View.GONE
                    binding.noResultsLayout.visibility = View.GONE
                    serviceSearchAdapter.setItems(null)
                }


                ServiceViewModel.ViewAction.HANDLE_SEARCH_RESULT -> {
                    // A value that is not a List becomes null and is treated as empty; for
                    // example, emptyList() sets searchResultsList to GONE and noResultsLayout to
                    // VISIBLE.
                    val list = it.value as? List<MasterItem>
                    binding.searchResultsList.visibility =
                        if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.noResultsLayout.visibility =
                        if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    serviceSearchAdapter.setItems(it.value as? List<MasterItem>?)
                }

                else -> {}
            }
        }

        // Each USER_DATA_UPDATED reloads the full service tree, on top of the first load at the
        // end of onViewCreated.
        userViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                UserViewModel.Action.USER_DATA_UPDATED -> {
                    servicesViewModel.loadAllServices()
                }

                else -> {}
            }
        }



        binding.search.setOnSafeClickListener {
            revealSearchBar()
        }

        binding.backFromSearch.setOnSafeClickListener {
            hideSearchBar()
        }


        binding.searchContainer.setOnSafeClickListener {
            hideSearchBar()
        }

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including the setText("") calls in the show and hide helpers;
            // the text is trimmed first, so "  spa " is sent as "spa".
            override fun afterTextChanged(s: Editable?) {
                try {
                    servicesViewModel.filterByTitle(binding.searchField.text.trim().toString())
                } catch (e: Exception) {

                }
            }

        })

        binding.searchField.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action closes the bar; for other actions, returning false lets the
                // default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSearchBar()
                    return true
                }
                return false
            }

        })


        // setHasStableIds throws IllegalStateException once the adapter has observers, so it must
        // be called before the adapter is attached below.
        serviceAdapter.setHasStableIds(true)
        binding.servicesList.layoutManager = LinearLayoutManager(context)
        // Keeps up to 50 off-screen rows bound so that scrolling back does not rebind them.
        binding.servicesList.setItemViewCacheSize(50)
        binding.servicesList.setRecycledViewPool(viewPool)
        binding.servicesList.adapter = serviceAdapter

        binding.searchResultsList.layoutManager = LinearLayoutManager(context)

        // Runs after the observers are registered, so the SERVICES_LOADED action it leads to
        // reaches the adapter.
        servicesViewModel.loadAllServices()
    }

    /**
     * Removes the child fragment found under ServiceChildFragment's tag, using slide animations;
     * does nothing if no such fragment is attached.
     */
    fun removeChildFragment() {
        childFragmentManager.findFragmentByTag(ServiceChildFragment.getTag)?.let {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
                .remove(it)
                .commit()

        };
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }
}
