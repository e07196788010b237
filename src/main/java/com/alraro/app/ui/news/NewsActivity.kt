/*
 * Lists news for the ParasiteApp passed in the EXTRA_PARASITE_APP extra and lets the user refilter
 * the list. onCreate reads the extra, builds the NewsAdapter for that app, copies the app into
 * parasiteApp and loads the list. A missing or wrongly typed extra finishes the activity at once.
 * The filter dialog reports its choice through FilterSelectionListener, which overwrites
 * parasiteApp and calls reloadNews, so this shared field decides which query runs.
 */
package com.alraro.app.ui.news

import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityListBinding
import app.news.NewsAdapter
import com.alraro.app.R
import com.alraro.app.utils.AdapterType
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsActivity : Hilt_NewsActivity() {

    private lateinit var binding: ActivityListBinding

    lateinit var adapter: NewsAdapter

    /**
     * This is only a default. It is replaced by the passed app before the first load, then by each
     * filter choice.
     */
    var parasiteApp: ParasiteApp = ParasiteApp.AlraRo

    lateinit var context: NewsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this

        super.onCreate(savedInstanceState)

        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 and up uses the typed getSerializable. Older versions use the deprecated call
        // with a safe cast, so a value of another type also becomes null.
        val passedParasiteApp = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_PARASITE_APP", ParasiteApp::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXTRA_PARASITE_APP") as? ParasiteApp
            }
        }
        if (passedParasiteApp != null) {
            binding.screenTitle.setText(getString(R.string.News))

            binding.back.setOnSafeClickListener {
                finish()
            }

            // Only the ParasiteApp.AlraRo listing offers filters. The adapter keeps the passed app
            // even after a filter changes parasiteApp.
            binding.filter.isVisible = passedParasiteApp == ParasiteApp.AlraRo
            binding.filter.setOnSafeClickListener {
                showDialogFragment(NewsFiltersDialog.newInstance(parasiteApp, FilterSelectionListener(this)))
            }

            adapter = NewsAdapter(AdapterType.RECYCLER_VIEW, dataRepository, passedParasiteApp, navigationActionListener)
            val padding = dataRepository.resourceHelper().dpToPx(12)
            binding.list.setPadding(0, padding, 0, padding)
            binding.list.layoutManager = LinearLayoutManager(context)
            binding.list.adapter = adapter

            parasiteApp = passedParasiteApp
            reloadNews()
        } else {
            finish()
        }
    }

    private fun reloadNews() {
        // This queries with the current value of parasiteApp, so the field must be assigned before
        // it is called. The result replaces the adapter's list.
        observeOnce(dataRepository.database().getNewsByParasiteApp(parasiteApp), this) { newsList ->
            adapter.updateNewsList(newsList)
        }
    }

    internal class FilterSelectionListener(private val activity: NewsActivity) :
        NewsFiltersDialog.FilterSelectionListener {
        override fun onFilterChosen(filter: ParasiteApp) {
            activity.parasiteApp = filter
            activity.reloadNews()
        }
    }
}
