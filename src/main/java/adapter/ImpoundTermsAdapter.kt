package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeImpoundTermsRowBinding
import model.HomeImpoundTerm

/**
 * Lists the home impound terms, each with its running number.
 */
class ImpoundTermsAdapter(private val terms: List<HomeImpoundTerm>) :
    RecyclerView.Adapter<ImpoundTermsAdapter.TermViewHolder>() {

    class TermViewHolder(val binding: HomeImpoundTermsRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder =
        TermViewHolder(HomeImpoundTermsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = terms.size

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        holder.binding.number.text = (position + 1).toString()
        holder.binding.description.text = terms[position].description
    }
}
