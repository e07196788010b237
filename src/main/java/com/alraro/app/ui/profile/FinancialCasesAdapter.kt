/*
 * Lists financial cases in one of two layouts fixed by mode. setItems replaces the whole list.
 * onCreateViewHolder builds every holder from mode, and onBindViewHolder fills each one by its
 * holder class. Both layouts share the same amount, date and time formatting.
 */
package com.alraro.app.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FinancialCaseRowBinding
import app.databinding.FinancialCasesProfileBinding
import com.alraro.app.R
import com.alraro.app.data.model.db.FinancialCase
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The user's financial cases (amounts a court or department has circulated against the user):
 * ALL lists the full rows, PROFILE the short rows of the profile screen.
 */
class FinancialCasesAdapter(val context: Context, val mode: FilterMode) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class FilterMode {
        ALL, PROFILE
    }

    private val items = ArrayList<FinancialCase>()

    /**
     * Keeps the given list as it is, with no filtering, and redraws every row.
     */
    fun setItems(list: List<FinancialCase>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * getItemViewType is not overridden, so all rows share one type and mode alone picks the
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (mode == FilterMode.PROFILE) {
            ProfileHolder(FinancialCasesProfileBinding.inflate(inflater, parent, false))
        } else {
            CaseHolder(FinancialCaseRowBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val case = items[position]
        when (holder) {
            is CaseHolder -> with(holder.binding) {
                title.text = case.heading
                description.text = case.description
                referenceId.text = case.recordId
                date.text = date(case)
                time.text = time(case)
                amount.text = amount(case)
            }
            is ProfileHolder -> with(holder.binding) {
                title.text = case.heading
                date.text = date(case)
                time.text = time(case)
                amount.text = amount(case)
                // The last profile row hides its separator.
                separator.visibility = if (position == items.lastIndex) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The amount, then a space, then the R.string.AED text.
     */
    private fun amount(case: FinancialCase) = "%s %s".format(case.amount, context.getString(R.string.AED))

    /**
     * Day, month and four-digit year; Locale.US fixes the digits whatever the device locale.
     */
    private fun date(case: FinancialCase) = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(case.date)

    /**
     * hh is the 12-hour clock and a adds the AM/PM marker, both in Locale.US; for example, 14:05
     * shows as 02:05 PM.
     */
    private fun time(case: FinancialCase) = SimpleDateFormat("hh:mm a", Locale.US).format(case.date)

    /**
     * Both holders only carry their binding; the filling happens in onBindViewHolder.
     */
    class CaseHolder(val binding: FinancialCaseRowBinding) : RecyclerView.ViewHolder(binding.root)

    class ProfileHolder(val binding: FinancialCasesProfileBinding) : RecyclerView.ViewHolder(binding.root)
}
