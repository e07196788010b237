/*
 * Builds a RecyclerView list of expandable about-us rows, followed by an app-info row and a logo
 * row, with at most one row expanded at a time. The init block pairs the localized title and
 * detail arrays with a fixed icon list to make the models. Each position's view type is its
 * AboutUsType ordinal, and onCreateViewHolder maps that back to a holder class. Clickable holders
 * update the shared selectedPosition and notify the affected rows, and each bind reads
 * selectedPosition to choose between the expanded and collapsed look.
 */
package aboutus

import android.content.pm.PackageManager
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import repository.DataRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class AboutUsAdapter(val dataRepository: DataRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position order fixes the layout: every Item row first, then AboutApp, then Logo, and holders
     * look their model up here by bindingAdapterPosition.
     */
    val items = ArrayList<AboutUsModel>()
    // Mutually exclusive accordion: only one item can be selected at a time.
    var selectedPosition = RecyclerView.NO_POSITION

    init {
        val titles = dataRepository.getLocalizationManager().getLocalizedStringArray(R.array.about_us_titles)
        val details = dataRepository.getLocalizationManager().getLocalizedStringArray(R.array.about_us_details)
        // Icons are indexed in step with titles, so titles may hold at most four entries and
        // details at least as many as titles, or indexing throws.
        val icons = intArrayOf(
            R.drawable.dp_icon_about_us_policy,
            R.drawable.dp_icon_about_us_vision,
            R.drawable.dp_icon_about_us_value,
            R.drawable.dp_icon_about_us_goals
        )

        for (i in titles.indices) {
            items.add(
                AboutUsModel(
                    type = AboutUsType.Item,
                    item = AboutUsItem(
                        icon = icons[i],
                        title = titles[i],
                        desc = details[i]
                    )
                )
            )
        }

        items.add(AboutUsModel(type = AboutUsType.AboutApp))
        items.add(AboutUsModel(type = AboutUsType.Logo))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position gives -1, which onCreateViewHolder sends to its else branch.
        return getItem(position)?.type?.ordinal ?: -1
    }

    fun getItem(position: Int): AboutUsModel? {
        return if (position in 0..<items.size) items[position] else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type that is neither Item nor AboutApp, including -1, gets a LogoHolder.
        return when (viewType) {
            AboutUsType.Item.ordinal -> AboutUsHolder(parent)
            AboutUsType.AboutApp.ordinal -> AboutAppHolder(parent)
            else -> LogoHolder(parent)
        }
    }

    /**
     * Every holder made above extends AboutUsBaseHolder, so the cast holds, and bind reads its
     * position from the holder rather than from the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AboutUsBaseHolder).bind()
    }

    abstract inner class AboutUsBaseHolder(view: View, val clickable: Boolean) :
        RecyclerView.ViewHolder(view) {
        init {
            if (clickable) {
                // Only holders built with clickable true get a listener, so the logo row never
                // changes the selection.
                itemView.setOnSafeClickListener {
                    handleClick(this@AboutUsAdapter, this@AboutUsBaseHolder, it)
                }
            }
        }

        private fun handleClick(adp: AboutUsAdapter, holder: AboutUsBaseHolder, view: View?) {
            // If the holder has no current adapter position, bindingAdapterPosition is
            // NO_POSITION, getItem returns null and the click is dropped.
            val model = adp.getItem(holder.bindingAdapterPosition)
            model ?: return

            // Clicking the expanded row collapses it. For example, with 2 selected, a click on row
            // 2 sets NO_POSITION and only row 2 rebinds.
            if (selectedPosition == holder.bindingAdapterPosition) {
                selectedPosition = RecyclerView.NO_POSITION
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                // For example, with 1 selected, a click on row 3 selects 3 and rebinds rows 3 and
                // 1 so that 1 collapses. When nothing was selected, previous is -1, fails the
                // range check, and only the new row rebinds.
                val previousPosition = selectedPosition
                selectedPosition = holder.bindingAdapterPosition
                notifyItemChanged(selectedPosition)

                if (previousPosition in 0..<items.size && previousPosition != holder.bindingAdapterPosition) {
                    notifyItemChanged(previousPosition)
                }
            }
        }

        abstract fun bind()
    }

    inner class AboutUsHolder(parent: ViewGroup) :
        AboutUsBaseHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_about_us, parent, false),
            true
        ) {

        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val arrowView: ImageView = itemView.findViewById(R.id.arrow)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val descriptionView: TextView = itemView.findViewById(R.id.description)

        override fun bind() {
            val row = getItem(bindingAdapterPosition)?.item ?: return
            iconView.setImageResource(row.icon)
            titleView.text = row.title
            descriptionView.text = row.desc

            if (selectedPosition == bindingAdapterPosition) {
                titleView.setTypeface(null, Typeface.BOLD)
                descriptionView.visibility = View.VISIBLE
                // When expanded, the arrow turns by 90 degrees times the flip integer resource,
                // whose value can differ per resource configuration.
                arrowView.rotation = 90.0f * itemView.context.resources.getInteger(R.integer.flip)
            } else {
                titleView.setTypeface(null, Typeface.NORMAL)
                descriptionView.visibility = View.GONE
                arrowView.rotation = 0.0f
            }
        }
    }

    inner class AboutAppHolder(parent: ViewGroup) :
        AboutUsBaseHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_about_app, parent, false),
            true
        ) {

        val arrowView: ImageView = itemView.findViewById(R.id.arrow)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val versionView: TextView = itemView.findViewById(R.id.version)
        val updateView: TextView = itemView.findViewById(R.id.update)
        val detailsLayout: View = itemView.findViewById(R.id.detailsLayout)

        override fun bind() {
            // Yields the localized label, a colon and the fixed version text, for example
            // "<label>: 6.125".
            versionView.text = "%s: %s".format(
                dataRepository.getLocalizationManager().getLocalizedString(R.string.VERSION),
                "6.125"
            )

            // Reset first because holders are recycled, so a row never keeps an update line from
            // an earlier bind when no date is found.
            updateView.visibility = View.GONE
            itemView.context.getBuildDate()?.let { date ->
                updateView.visibility = View.VISIBLE
                updateView.text = "%s: %s".format(
                    dataRepository.getLocalizationManager().getLocalizedString(R.string.UPDATE),
                    date
                )
            }

            if (selectedPosition == bindingAdapterPosition) {
                titleView.setTypeface(null, Typeface.BOLD)
                detailsLayout.visibility = View.VISIBLE
                arrowView.rotation = 90.0f * itemView.context.resources.getInteger(R.integer.flip)
            } else {
                titleView.setTypeface(null, Typeface.NORMAL)
                detailsLayout.visibility = View.GONE
                arrowView.rotation = 0.0f
            }
        }

        // Uses the installed APK's modification time as the update date.
        fun Context.getBuildDate(): String? {
            return try {
                val pi = packageManager.getApplicationInfo(packageName, 0)
                // File.lastModified returns 0 when the file cannot be read, which would format as
                // the epoch date.
                val time = File(pi.sourceDir).lastModified()
                // Locale.US keeps the digits ASCII whatever the app locale is, and the date uses
                // the device's default time zone.
                SimpleDateFormat("dd/MM/yyyy", Locale.US).format(time)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
        }
    }

    inner class LogoHolder(parent: ViewGroup) :
        AboutUsBaseHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_about_logo, parent, false),
            false
        ) {
        /**
         * Nothing changes per position, so the inflated row is shown as it is.
         */
        override fun bind() {
        }
    }
}
