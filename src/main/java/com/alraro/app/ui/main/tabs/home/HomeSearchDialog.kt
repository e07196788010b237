/*
 * Shows a search dialog that sends every edit of the search field to ServiceViewModel and displays
 * what comes back through its action stream. That stream feeds two adapters: a four-column grid of
 * suggestions and a list of search results. The results adapter's item count decides which one of
 * the results list, the suggestions block or the no-results block is visible. Picking an entry
 * navigates through navigationManager(), and two shortcut tiles take their titles from the local
 * database on a background thread. Every step in onInitialized reads binding, so getViewBinding
 * must run first.
 */
package com.alraro.app.ui.main.tabs.home

import app.home.cards.HomeSearchAdapter
import app.home.cards.HomeSearchAdapter2
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeSearch
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.main.tabs.services.ServiceViewModel
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeSearchDialogBinding

@AndroidEntryPoint
class HomeSearchDialog : Hilt_HomeSearchDialog() {

    override val animationType: BaseDialogFragment.AnimationType get() {
        return BaseDialogFragment.AnimationType.FADE_HOME
    }

    private lateinit var binding: HomeSearchDialogBinding

    val servicesViewModel: ServiceViewModel by viewModels()

    lateinit var searchResultsAdapter: HomeSearchAdapter
    lateinit var suggestionsAdapter: HomeSearchAdapter2
    lateinit var adapter: HomeSearchAdapter

    val searchItems: ArrayList<MasterItem> = ArrayList()

    /**
     * Stores the inflated binding in the field before returning it, because onInitialized, onPause
     * and the listeners all read that field.
     */
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = HomeSearchDialogBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onInitialized() {
        // The observer is tied to the view lifecycle, so updates stop once the dialog's view is
        // destroyed. Each branch casts event.value with as?, so a value of another type reaches
        // the adapter as null instead of throwing.
        servicesViewModel.action.observe(viewLifecycleOwner) { event ->
            when (event) {
                ServiceViewModel.ViewAction.HANDLE_SUGGESTIONS -> {
                    suggestionsAdapter.updateMasterItems(event?.value as? List<MasterItem>)
                }

                ServiceViewModel.ViewAction.HANDLE_SEARCH_INVALID_KEY -> {
                    searchResultsAdapter.setItems(null)
                }

                ServiceViewModel.ViewAction.HANDLE_SEARCH_RESULT -> {
                    searchResultsAdapter.setItems(event?.value as? List<HomeSearch>)
                }

                else -> {}
            }
        }

        suggestionsAdapter =
            HomeSearchAdapter2(dataRepository, object : HomeSearchAdapter.SearchItemListener {
                override fun onItemCountChanged(count: Int) {

                }

                override fun onSearchItemSelected(
                    homeSearch: HomeSearch,
                    bundle: Bundle?
                ) {
                    dismiss()

                    navigationManager()?.navigate(NavigationItem(homeSearch))
                }
            })
        // The grid shows four suggestions per row.
        binding.suggestionsList.layoutManager =
            GridLayoutManager(context, 4)
        binding.suggestionsList.adapter = suggestionsAdapter

        searchResultsAdapter =
            HomeSearchAdapter(dataRepository, object : HomeSearchAdapter.SearchItemListener {
                // Exactly one of the three areas is visible at a time. For example, a count of 0
                // with a field holding only spaces trims to empty and shows suggestions. A count
                // of 0 with "abc" shows the no-results block, and any positive count shows only
                // the results list.
                override fun onItemCountChanged(count: Int) {
                    if (count > 0) {
                        binding.searchResultsList.visibility = View.VISIBLE
                        binding.suggestionsLayout.visibility = View.GONE
                        binding.noResultsLayout.visibility = View.GONE
                    } else {
                        if (binding.searchField.text.toString().trim().isEmpty()) {
                            binding.searchResultsList.visibility = View.GONE
                            binding.suggestionsLayout.visibility = View.VISIBLE
                            binding.noResultsLayout.visibility = View.GONE
                        } else {
                            binding.searchResultsList.visibility = View.GONE
                            binding.suggestionsLayout.visibility = View.GONE
                            binding.noResultsLayout.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onSearchItemSelected(
                    homeSearch: HomeSearch,
                    bundle: Bundle?
                ) {
                    // Police station and SPS results navigate while the dialog stays open. Every
                    // other type dismisses the dialog first.
                    if (homeSearch.type != HomeSearch.HomeSearchType.PoliceStation.value &&
                        homeSearch.type != HomeSearch.HomeSearchType.SPS.value
                    ) {
                        dismiss()
                    }
                    navigationManager()?.navigate(NavigationItem(homeSearch))
                }
            })
        binding.searchResultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultsList.adapter = searchResultsAdapter

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, deletions included. Trimming means a field of spaces sends
            // the same empty query as the initial call at the end of onInitialized.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val searchText = it.toString().trim()
                    servicesViewModel.search(searchText)
                }
            }
        })

        binding.back.setOnSafeClickListener {
            dismiss()
        }

        // Dismisses the dialog before switching the main activity to the contact tab.
        binding.contactUs.icon.setImageResource(R.drawable.home_search_contact_us)
        binding.contactUs.title.text = getString(R.string.dp_tab_contact_us)
        binding.contactUs.root.setOnSafeClickListener {
            dismiss()
            (requireActivity() as MainActivity).selectTab(MainActivity.Tab.CONTACT)
        }

        binding.faq.icon.setImageResource(R.drawable.home_search_faq)
        // The title stays blank until the background lookup below fills it in. It remains blank if
        // no item with that id is found.
        binding.faq.title.text = ""
        binding.faq.root.setOnSafeClickListener {
            dismiss()

            val search = HomeSearch()
            search.type = HomeSearch.HomeSearchType.Master.value
            // This id must match the one looked up in the background block, or the tile's title
            // would not describe where it navigates.
            search.itemId = "101383"
            navigationManager()?.navigate(NavigationItem(search))
        }

        binding.informationAndProcedures.icon.setImageResource(R.drawable.home_search_info_and_procedures)
        binding.informationAndProcedures.title.text = ""
        binding.informationAndProcedures.root.setOnSafeClickListener {
            dismiss()

            val search = HomeSearch()
            search.type = HomeSearch.HomeSearchType.Master.value
            search.itemId = "101105"
            navigationManager()?.navigate(NavigationItem(search))
        }

        // The database reads run off the main thread. Each title write is posted back with
        // uiThread, because views may only be changed on the main thread. The two lookups are
        // independent, so a missing FAQ item does not skip the second one.
        doAsync {
            val faqItem = dataRepository.database().getMasterItem("101383")
            faqItem?.let {
                uiThread {
                    binding.faq.title.text = it.title
                }
            }

            val infoAndProceduresItem =
                dataRepository.database().getMasterItem("101105")
            infoAndProceduresItem?.let {
                uiThread {
                    binding.informationAndProcedures.title.text = it.title
                }
            }
        }

        // The adapters are created above before this runs, so the observer can pass along whatever
        // these calls produce. The empty search starts the results area in its empty state.
        servicesViewModel.loadServices()
        servicesViewModel.search("")
        servicesViewModel.getSuggestions()
    }

    /**
     * Hides the keyboard before super.onPause, using the search field as the view that holds
     * focus.
     */
    override fun onPause() {
        (requireActivity() as BaseActivity).hideSoftwareKeyboard(binding.searchField)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        // Called after super.onStart so the dialog window exists. The safe calls skip the dim if
        // there is no dialog or window.
        dialog?.window?.setDimAmount(0.9f)

    }
}
