/*
 * Builds the issue list of one magazine in doAsync's block and hands it to uiThread, which
 * replaces items and rebinds everything. For each year the filter returns, newest first, it adds a
 * YEAR header and then that year's issues, newest release first. A year with no issues gets no
 * header. If nothing remains, the list is a single NO_DATA row. YEAR and NO_DATA rows share the
 * section layout. An ISSUE row opens MagazineIssueActivity with the issue as the "EXTRA_MAGAZINE"
 * extra.
 */
package com.alraro.app.ui.magazine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.data.model.db.MagazineIssue
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import com.squareup.picasso.Picasso
import navigation.NavigationActionListener
import repository.DataRepository

/**
 * The issues of one magazine, grouped under a header per year (newest year first), or one
 * "no data" row when the chosen year has none. A tapped issue opens in MagazineIssueActivity.
 */
class MagazineIssueAdapter(
    private val activity: BaseActivity,
    val dataRepository: DataRepository,
    val magazine: Magazine,
    val listener: NavigationActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinal is used as the view type, and onCreateViewHolder compares against ISSUE.ordinal.
     */
    enum class AdapterItemType { YEAR, ISSUE, NO_DATA }

    class AdapterItem(val type: AdapterItemType, val year: String? = null, val issue: MagazineIssue? = null)

    /**
     * This stays empty until the first load finishes, so the list shows no rows at first. It is
     * only reassigned inside uiThread.
     */
    private var items: List<AdapterItem> = emptyList()

    init {
        /**
         * The first load covers every year.
         */
        setFilter(null)
    }

    /** Shows the issues of [year] only, or of every year when it is null. */
    fun setFilter(year: String?) {
        doAsync {
            val rows = ArrayList<AdapterItem>()
            // Years are compared as strings. Four-digit years still order numerically, so "2021",
            // "2023", "2022" give headers 2023, 2022, 2021.
            for (magazineYear in dataRepository.dao().getMagazineYears(magazine.itemId, year).sortedByDescending { it.year }) {
                val issues = dataRepository.dao().getMagazineIssuesByYear(magazine.itemId, magazineYear.year)
                // Skipping here keeps a header from sitting over an empty group.
                if (issues.isEmpty()) continue
                rows.add(AdapterItem(AdapterItemType.YEAR, year = magazineYear.year))
                issues.sortedByDescending { it.releaseDate }.forEach { rows.add(AdapterItem(AdapterItemType.ISSUE, issue = it)) }
            }
            // Only when no year produced any issue does the single NO_DATA row replace the empty
            // list.
            if (rows.isEmpty()) rows.add(AdapterItem(AdapterItemType.NO_DATA))
            uiThread {
                items = rows
                notifyDataSetChanged()
            }
        }
    }

    fun getItem(position: Int): AdapterItem? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both YEAR and NO_DATA fall to the header holder. onBindViewHolder then picks the year or
        // the no-data text by item type.
        return if (viewType == AdapterItemType.ISSUE.ordinal) {
            IssueViewHolder(inflater.inflate(R.layout.home_card_magazine_data, parent, false))
        } else {
            HeaderViewHolder(inflater.inflate(R.layout.row_magazine_issue_section, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is IssueViewHolder -> holder.bind(item.issue)
            is HeaderViewHolder -> holder.title.text =
                if (item.type == AdapterItemType.YEAR) item.year else activity.getString(R.string.dp_no_data)
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }

    inner class IssueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.title)
        private val issuesView: TextView = view.findViewById(R.id.issues)
        private val imageView: ImageView = view.findViewById(R.id.image)

        init {
            itemView.setOnSafeClickListener {
                // The position is read at tap time. NO_POSITION (-1) makes getOrNull return null,
                // and header rows carry no issue, so neither opens anything.
                getItem(bindingAdapterPosition)?.issue?.let { issue ->
                    activity.startActivity(Intent(activity, MagazineIssueActivity::class.java).putExtra("EXTRA_MAGAZINE", issue))
                }
            }
        }

        fun bind(issue: MagazineIssue?) {
            // The issue-count line is hidden for every issue row.
            issuesView.visibility = View.GONE
            issue?.let {
                titleView.text = it.issue
                // Cancelling the pending Picasso load keeps a recycled view from later receiving
                // the image of the issue it showed before.
                if (it.imgSrc.isEmpty()) {
                    Picasso.get().cancelRequest(imageView)
                    imageView.setImageResource(R.drawable.dp_magazine_image_placeholder)
                } else {
                    Picasso.get().load(it.imgSrc).fit().centerCrop()
                        .placeholder(R.drawable.dp_magazine_image_placeholder).into(imageView)
                }
            }
        }
    }
}
