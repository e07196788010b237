/*
 * Shows certificate case summaries as rows the user can tick on and off. The ticked cases are kept
 * in a set that belongs to the adapter, not to the rows. updateCases replaces both the list and
 * the click listener, then rebinds everything. Each bind sets the tick from that set and attaches
 * a click handler. The handler toggles the case in the set, reports the case or null to the
 * listener, and rebinds all rows.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model.CaseSummary
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

class CertificateCaseAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnCaseClickListener {
        fun onCaseClicked(caseSummary: CaseSummary?)
    }

    var cases: ArrayList<CaseSummary>? = null
    var listener: OnCaseClickListener? = null
    /**
     * Holds selected cases by equality, so a selection survives rebinding and recycled rows; it is
     * not cleared when updateCases replaces the list.
     */
    private val selectedCases = mutableSetOf<CaseSummary?>()

    fun getItem(position: Int): CaseSummary? {
        return cases?.get(position)
    }

    override fun getItemCount(): Int {
        return cases?.size ?: 0
    }

    fun updateCases(cases: ArrayList<CaseSummary>?, onCaseItemClickListerner: OnCaseClickListener) {
        this.cases = cases
        this.listener = onCaseItemClickListerner
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.dialog_twimc_certificate_case_custom, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = itemView.findViewById(R.id.caseTitle)
        val caseIdView: TextView = itemView.findViewById(R.id.caseId)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val positiveCheck: ImageView = itemView.findViewById(R.id.booleanPositiveCheck)
        val negativeCheck: ImageView = itemView.findViewById(R.id.booleanNegativeCheck)
        val parentLayout: ConstraintLayout = itemView.findViewById(R.id.parent)

        fun bind(caseItem: CaseSummary?) {

            caseItem?.let { caseSummary ->
                titleView.text = caseSummary.ouDescAr
                caseIdView.text = caseSummary.caseId
                dateView.text = String.format("%s - %s", caseSummary.fromDate, caseSummary.toDate)
            }

            positiveCheck.visibility = if (selectedCases.contains(caseItem)) View.VISIBLE else View.GONE

            parentLayout.setOnSafeClickListener { view ->
                handleClick(this@CertificateCaseAdapter, caseItem, view)
            }
        }

        // Toggles the check mark and reports the case when selected, or null when deselected
        private fun handleClick(adapter: CertificateCaseAdapter, caseItem: CaseSummary?, view: View) {

            // add returns false when the case is already in the set, which marks a second tap: the
            // case is removed and the tick is hidden.
            positiveCheck.visibility = if (!adapter.selectedCases.add(caseItem)) {
                adapter.selectedCases.remove(caseItem)
                View.GONE
            } else {
                View.VISIBLE
            }

            // Reports the tapped case after a select and null after a deselect, read back from the
            // visibility set just above.
            adapter.listener?.onCaseClicked(if (positiveCheck.visibility == View.VISIBLE) caseItem else null)

            // Rebinds every row so that each tick is redrawn from selectedCases.
            adapter.notifyDataSetChanged()
        }
    }
}
