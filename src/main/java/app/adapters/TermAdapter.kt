/*
 * Shows a fixed list of terms, each with a checkbox image and a title. Tapping a row flips that
 * term's isSelected in place, redraws the row, and tells the listener whether every term is now
 * selected. The selectable flag only shows or hides the checkbox. Tapping still toggles the term
 * when selectable is false.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.spinner.Entity2 as Entity
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

class TermAdapter(val terms: List<Entity>? = null,  val listener: OnTermSelectionListener? = null, var selectable: Boolean = true): RecyclerView.Adapter<TermAdapter.TermViewHolder>(){
    fun getTerm(position:Int) : Entity?{
        // Any position outside 0 until itemCount returns null, including NO_POSITION (-1), so the
        // tap handler needs no separate check.
        return if (position < 0 || position >= itemCount)
            null
        else
            terms?.get(position)
    }

    override fun getItemCount(): Int {
        // A null terms list counts as empty.
        return terms?.count()?: 0
    }

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        holder.bind(getTerm(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_native_term, parent, false)
        return TermViewHolder(view)

    }

    inner class TermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checkBox: ImageView = itemView.findViewById(R.id.check)
        var titleView: TextView = itemView.findViewById(R.id.title)

        init {
            itemView.setOnSafeClickListener {
                // When the holder has no valid position, getTerm returns null and the tap does
                // nothing.
                with(getTerm(bindingAdapterPosition)) {
                    this?.let { term ->
                        term.isSelected = !term.isSelected
                        // Rebinds this row so the checkbox image follows the new isSelected.
                        notifyItemChanged(bindingAdapterPosition)
                        // true when no term is left unselected
                        listener?.onSelectionChanged(terms?.firstOrNull { !it.isSelected } == null)

                    }
                }
            }
        }
        /**
         * A null term leaves the row's views unchanged.
         */
        fun bind(term: Entity?) {
            term?.let{
                if(it.isSelected) {
                    checkBox.setImageResource(R.drawable.dp_checkbox_selected_black)
                }
                else {
                    checkBox.setImageResource(R.drawable.dp_checkbox_unselected_black)
                }

                titleView.setText(it.title)

                // Visibility follows selectable on every bind, so a recycled holder
                // shows or hides its checkbox to match.
                checkBox.visibility = if (selectable) View.VISIBLE else View.GONE
            }
        }
    }


    interface  OnTermSelectionListener{
        fun onSelectionChanged(selected: Boolean)
    }
}
