/*
 * Shows the issues of the single magazine passed in the intent as a two-column grid and lets the
 * user narrow them by year. onCreate reads the magazine, builds the year choices, then creates the
 * MagazineIssueAdapter and a grid whose span lookup asks that adapter for each row's type. A year
 * picked in DPSpinnerDialog comes back through SpinnerItemsListener, which passes it to the
 * adapter's setFilter. The adapter must exist before a selection arrives; the filter button can
 * only be tapped after onCreate has set it.
 */
package com.alraro.app.ui.magazine

import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.alraro.app.R
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.ui.spinner.DPSpinnerDialog
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityListBinding
import app.spinner.Entity2 as SpinnerItem
import java.util.Calendar

@AndroidEntryPoint
class MagazineActivity : Hilt_MagazineActivity() {

    var magazine: Magazine? = null
    private lateinit var binding: ActivityListBinding
    lateinit var adapter: MagazineIssueAdapter
    lateinit var context: MagazineActivity
    val filterItems: ArrayList<SpinnerItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)

        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent?.extras
        magazine = if (extras != null) {
            // API 33 and up use the typed getSerializable overload. Older versions use the untyped
            // call, and the safe cast turns a value of the wrong type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("EXTRA_MAGAZINE", Magazine::class.java)
            } else {
                extras.getSerializable("EXTRA_MAGAZINE") as? Magazine
            }
        } else {
            null
        }
        // Without a magazine the screen closes, and the return stops the rest of setup, so adapter
        // is never initialized on this path.
        if (magazine == null) {
            finish()
            return
        }

        binding.back.setOnSafeClickListener { finish() }

        // Year filter: "all" first, then every year from the current one back to 1975
        filterItems.add(SpinnerItem("-1", getString(R.string.all), -1))

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // A descending range, so the newest year is listed first. A current year Y gives Y − 1975
        // + 1 year entries after "all".
        for (year in currentYear downTo 1975) {
            filterItems.add(SpinnerItem(year.toString(), year.toString(), -1))
        }

        // The year filter is hidden for magazines whose type matches MagazineType.Hemaya's value.
        binding.filter.isVisible = magazine?.type != MagazineType.Hemaya.get()
        binding.filter.setOnSafeClickListener {
            showDialogFragment(
                DPSpinnerDialog.newInstance(
                    getString(R.string.dp_year),
                    filterItems,
                    emptyList(),
                    false,
                    false,
                    SpinnerItemsListener(this)
                )
            )
        }

        magazine?.let {
            binding.screenTitle.text = it.title
            // Padding is given in dp and converted to pixels, with extra bottom space under the
            // last row.
            val verticalPadding = dataRepository.utils.dpToPx(4)
            val bottomPadding = dataRepository.utils.dpToPx(12)
            val horizontalPadding = dataRepository.utils.dpToPx(4)
            binding.list.setPadding(horizontalPadding, verticalPadding, horizontalPadding, bottomPadding)

            adapter = MagazineIssueAdapter(
                this,
                dataRepository,
                it,
                navigationActionListener
            )

            val layoutManager = GridLayoutManager(context, 2)

            // Year headers and the empty state take the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Returns the full span count (2) for YEAR and NO_DATA rows. Any other type, or a
                // null item, takes one column, so issues sit two per row.
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItem(position)?.type) {
                        MagazineIssueAdapter.AdapterItemType.YEAR, MagazineIssueAdapter.AdapterItemType.NO_DATA -> {
                            layoutManager.spanCount
                        }

                        else -> 1
                    }
                }
            }

            binding.list.layoutManager = layoutManager
            binding.list.adapter = adapter
        }
    }

    /**
     * Holds the activity so a dialog selection can reach its adapter.
     */
    class SpinnerItemsListener(private val activity: MagazineActivity) :
        DPSpinnerDialog.SpinnerSelectionListener {
        override fun onItemsSelected(spinnerItems: ArrayList<SpinnerItem>) {
            (if (spinnerItems.isEmpty()) null else spinnerItems.firstOrNull())
                ?.let {
                    // Only the first selected item counts, and an empty selection changes nothing.
                    // The "all" entry's id "-1" becomes null, which clears the filter; any other
                    // id is the year string.
                    activity.adapter.setFilter(if (it.id == "-1") null else it.id)
                }
        }
    }
}
