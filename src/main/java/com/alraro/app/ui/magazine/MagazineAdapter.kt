/*
 * Shows a vertical list of magazines, each row holding a horizontal list of that magazine's
 * issues. The outer adapter loads all magazines from the repository's DAO on a background thread,
 * then swaps in the result and refreshes on the UI thread. Binding a row creates a fresh issues
 * adapter that loads that magazine's issues the same way. Tapping a row's see-all view or any card
 * calls the navigation listener with the magazine. The years adapter follows the same
 * load-then-bind pattern with the same card layout, adding an issue-count label.
 */
package com.alraro.app.ui.magazine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.data.model.db.MagazineIssue
import com.alraro.app.data.model.db.MagazineYear
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import navigation.NavigationActionListener
import repository.DataRepository
import java.util.Locale
import com.squareup.picasso.Picasso

/**
 * The activity is used here only to resolve the issue-count label string in year cards.
 */
class MagazineAdapter(
    private val lifeCycleOwner: BaseActivity,
    val dataRepository: DataRepository,
    val listener: NavigationActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region Data stuff
    var magazines: List<Magazine> = ArrayList()

    init {
        // Load the magazines off the main thread, then refresh the list on the UI thread
        doAsync {
            val loaded = dataRepository.dao().getMagazines()
            uiThread {
                magazines = loaded
                // The whole list reference is replaced, so a full refresh is needed. Until this
                // runs, the item count is 0 and no rows are drawn.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return magazines.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MagazineViewHolder).bind(getMagazine(position))
    }

    fun getMagazine(position: Int) : Magazine? {
        // Out-of-range positions, including the -1 no-position value, give null instead of
        // throwing, so callers can just skip the work.
        return magazines.getOrNull(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_magazine, parent, false)
        return MagazineViewHolder(itemView)
    }

    //endregion


    //region View holders

    inner class MagazineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = itemView.findViewById(R.id.title)
        val seeAllView: View = itemView.findViewById(R.id.seeAll)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.list)

        init {
            // The click listener is set once per holder, not per bind, so the clicked magazine is
            // looked up from the current position at click time.
            seeAllView.setOnSafeClickListener(::onItemClicked)
            // The layout manager is set once and kept as the holder is recycled; only the adapter
            // changes on each bind.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }

        private fun onItemClicked(v: View) {
            // This is -1 if the holder is no longer bound, and getMagazine then returns null, so
            // the click does nothing.
            val index = bindingAdapterPosition
            getMagazine(index)?.let {
                listener.openMagazine(it)
            }
        }

        fun bind(magazine: Magazine?) {
            magazine?.let {
                titleView.text = it.title

                // Each bind builds a new adapter, which starts its own async load, so the row's
                // list stays empty until that load returns.
                recyclerView.adapter = MagazineIssuesAdapter(it)
            }
        }
    }

    inner class MagazineIssuesAdapter(val magazine: Magazine?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Null until the load finishes; getItemCount treats null as 0 items.
         */
        var issues: List<MagazineIssue>? = null

        init {
            magazine?.let {
                doAsync {
                    // Issues are queried by the magazine's itemId.
                    val loaded = dataRepository.dao().getMagazineIssues(it.itemId)
                    uiThread {
                        issues = loaded
                        notifyDataSetChanged()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.home_card_magazine_data, parent, false)
            return IssueViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as IssueViewHolder).bind(getIssue(position))
        }

        override fun getItemCount(): Int {
            return issues?.size ?: 0
        }

        fun getIssue(position: Int) : MagazineIssue? {
            // Accepts only 0 to itemCount - 1. For example, with 3 issues only 0, 1 and 2 pass,
            // and while issues is null itemCount is 0, so nothing passes.
            return if(position >= 0 && position <= itemCount - 1) {
                issues?.get(position)
            } else {
                null
            }
        }

        inner class IssueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = itemView.findViewById(R.id.title)
            val issuesView: TextView = itemView.findViewById(R.id.issues)
            val imageView: ImageView = itemView.findViewById(R.id.image)

            init {
                // Every card opens the parent magazine, not the single issue or year shown on the
                // card.
                itemView.setOnSafeClickListener(::onMagazineClicked)
            }

            private fun onMagazineClicked(v: View) {
                magazine?.let{
                    this@MagazineAdapter.listener.openMagazine(it)
                }
            }

            fun bind(issue: MagazineIssue?) {
                // The card layout is shared with year cards; issue cards hide the count line.
                issuesView.visibility = View.GONE

                issue?.let {
                    titleView.text = it.issue

                    // With no image URL, any pending Picasso request for this recycled view is
                    // cancelled first, so an earlier load can't replace the placeholder later.
                    if(it.imgSrc.isEmpty()) {
                        Picasso.get().cancelRequest(imageView)
                        imageView.setImageResource(R.drawable.dp_magazine_image_placeholder)
                    } else {
                        // fit() waits until the view is measured and scales to its size, and
                        // centerCrop fills the bounds by cropping the overflow. The placeholder
                        // shows while the image loads.
                        Picasso.get().load(it.imgSrc)
                            .fit()
                            .centerCrop()
                            .placeholder(R.drawable.dp_magazine_image_placeholder)
                            .into(imageView)
                    }
                }
            }
        }
    }

    inner class MagazineYearsAdapter(val magazine: Magazine?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var years: List<MagazineYear>? = null

        init {
            magazine?.let {
                doAsync {
                    // Years are queried by the magazine's itemId, in the same
                    // background-then-UI-thread order as the issues.
                    val loaded = dataRepository.dao().getMagazineYears(it.itemId)
                    uiThread {
                        years = loaded
                        notifyDataSetChanged()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.home_card_magazine_data, parent, false)
            return YearViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as YearViewHolder).bind(getYear(position))
        }

        override fun getItemCount(): Int {
            return years?.size ?: 0
        }

        fun getYear(position: Int) : MagazineYear? {
            // Same bounds rule as getIssue: null years means a count of 0, so every position gives
            // null.
            return if(position >= 0 && position <= itemCount - 1) {
                years?.get(position)
            } else {
                null
            }
        }

        inner class YearViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = itemView.findViewById(R.id.title)
            val issuesView: TextView = itemView.findViewById(R.id.issues)
            val imageView: ImageView = itemView.findViewById(R.id.image)

            init {
                itemView.setOnSafeClickListener(::onMagazineClicked)
            }

            private fun onMagazineClicked(v: View) {
                magazine?.let{
                    this@MagazineAdapter.listener.openMagazine(it)
                }
            }

            fun bind(year: MagazineYear?) {
                year?.let {
                    titleView.text = it.year
                    // Joins the localized label and the count with a space, for example the label
                    // then "12" when noOfIssues is 12. The number is formatted with Locale.US, so
                    // the digits don't change with the device locale.
                    issuesView.text = String.format(
                        "%s %s",
                        lifeCycleOwner.getString(R.string.dp_magazines_issues),
                        String.format(Locale.US, "%d", it.noOfIssues)
                    )

                    // Same empty-URL handling as issue cards: cancel any pending load, then show
                    // the placeholder.
                    if(it.imgSrc.isEmpty()) {
                        Picasso.get().cancelRequest(imageView)
                        imageView.setImageResource(R.drawable.dp_magazine_image_placeholder)
                    } else {
                        Picasso.get().load(it.imgSrc)
                            .fit()
                            .centerCrop()
                            .placeholder(R.drawable.dp_magazine_image_placeholder)
                            .into(imageView)
                    }
                }
            }
        }
    }
    //endregion

}
