/*
 * Shows a home card with up to two report entries, one for an accident and one for an unknown
 * accident. Each entry has a title, an icon and an open link, and the card has optional top and
 * bottom separators. The constructor wires the open links once to navigation calls with fixed
 * identifiers, independent of the bound data. bind does nothing, so the caller must call
 * setContent with the two optional MasterItem entries and the DataRepository used for icons; the
 * card is hidden when both entries are null.
 */
package app.home.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.GenericServiceItemUtils
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener
import repository.DataRepository

class ReportCardViewHolder(
    parent: ViewGroup,
    var navigationActionListener: NavigationActionListener
) : HomeCardHolder(parent, R.layout.home_card_report) {

    val card = itemView.findViewById<View>(R.id.card)
    val title = itemView.findViewById<TextView>(R.id.title)

    val cardReportAccident = itemView.findViewById<View>(R.id.cardReportAccident)
    val cardReportUnknownAccident = itemView.findViewById<View>(R.id.cardReportUnknownAccident)

    val reportAccidentTitle = itemView.findViewById<TextView>(R.id.reportAccidentTitle)
    val reportUnknownAccidentTitle = itemView.findViewById<TextView>(R.id.reportUnknownAccidentTitle)

    val openReportAccident = itemView.findViewById<TextView>(R.id.openReportAccident)
    val openReportUnknownAccident = itemView.findViewById<TextView>(R.id.openReportUnknownAccident)

    val iconReportAccident = itemView.findViewById<ImageView>(R.id.iconReportAccident)
    val iconReportUnknownAccident = itemView.findViewById<ImageView>(R.id.iconReportUnknownAccident)

    val separator = itemView.findViewById<View>(R.id.separator)
    val separatorTop = itemView.findViewById<View>(R.id.separatorTop)
    val separatorBottom = itemView.findViewById<View>(R.id.separatorBottom)

    init {
        openReportAccident.setOnSafeClickListener { onReportAccidentClick(it) }
        openReportUnknownAccident.setOnSafeClickListener { onReportUnknownAccidentClick(it) }
    }

    /**
     * Both handlers ignore the clicked view and the bound items, and pass only a fixed identifier
     * and true to the listener.
     */
    private fun onReportAccidentClick(it: View?) {
        navigationActionListener.navigate("101281", true)
    }

    private fun onReportUnknownAccidentClick(it: View?) {
        navigationActionListener.navigate("101380", true)
    }

    override fun bind(homeCard: HomeCard) {
        // Content is bound in setContent
    }

    fun setContent(
        homeCard: HomeCard,
        reportAccident: MasterItem?,
        reportUnknownAccident: MasterItem?,
        dataRepository: DataRepository,
        showTopSeparator: Boolean,
        showBottomSeparator: Boolean
    ) {
        title.text = homeCard.title1
        separatorTop.visibility = if (showTopSeparator) View.VISIBLE else View.GONE
        separatorBottom.visibility = if (showBottomSeparator) View.VISIBLE else View.GONE

        // The card starts hidden here and both entry rows start hidden below, so a reused holder
        // shows only what the items of this call allow.
        card.visibility = View.GONE
        if (reportAccident != null || reportUnknownAccident != null) {
            card.visibility = View.VISIBLE
            // The middle separator shows only when both entries are present, so a single entry
            // stands alone.
            separator.visibility = View.VISIBLE
            if (reportAccident == null || reportUnknownAccident == null) {
                separator.visibility = View.GONE
            }

            cardReportAccident.visibility = View.GONE
            cardReportUnknownAccident.visibility = View.GONE
            if (reportAccident != null) {
                reportAccidentTitle.text = reportAccident.title
                cardReportAccident.visibility = View.VISIBLE
            }
            if (reportUnknownAccident != null) {
                reportUnknownAccidentTitle.text = reportUnknownAccident.title
                cardReportUnknownAccident.visibility = View.VISIBLE
            }
        }

        // Icons are loaded for both entries on every call, even when an entry is null or the card
        // is hidden, and the same context and repository go to both calls.
        GenericServiceItemUtils.loadIcon(context, reportAccident, iconReportAccident, dataRepository)
        GenericServiceItemUtils.loadIcon(context, reportUnknownAccident, iconReportUnknownAccident, dataRepository)
    }

}
