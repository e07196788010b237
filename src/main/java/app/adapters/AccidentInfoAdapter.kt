/*
 * Shows accident records in a RecyclerView as single-choice rows. Each row shows the reference
 * number, the date and time, the plate number and place, a parties label, and a radio button that
 * follows the record's isSelected flag. Tapping a row marks only that record as selected, redraws
 * the list, then reports the record and its position to the listener. The adapter works on the
 * caller's list directly, so selection changes are written into those shared objects.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.RACAccidentObject
import com.alraro.app.R

class AccidentInfoAdapter(
    val context: Context, val accidentInfoList: ArrayList<RACAccidentObject>
    , val listener: OnAccidentSelectedListener) : RecyclerView.Adapter<AccidentInfoAdapter.AccidentViewHolder>() {


    override fun getItemCount(): Int {
        return accidentInfoList.size
    }

    override fun onBindViewHolder(holder: AccidentViewHolder, position: Int) {
        // The position is passed along because the click handler set up in bind needs it to find
        // which record to select.
        holder.bind(context, accidentInfoList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccidentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rac_accident_info_view, parent, false)
        return AccidentViewHolder(view)
    }

    inner class AccidentViewHolder(view: View): RecyclerView.ViewHolder(view){

        val accidentNoView: TextView = itemView.findViewById<TextView>(R.id.racAccidentNo)
        val accidentDateView: TextView = itemView.findViewById<TextView>(R.id.racAccidentDate)
        val carNumberView: TextView = itemView.findViewById<TextView>(R.id.racCarNumber)
        val licSourceView: TextView = itemView.findViewById<TextView>(R.id.racLicSource)
        val partiesView: TextView = itemView.findViewById<TextView>(R.id.racParties)
        val radioButton: RadioButton = itemView.findViewById<RadioButton>(R.id.racRadioBtn)


        fun bind(context:Context, item: RACAccidentObject?, position: Int){
            item?.apply {
                accidentNoView.text = this.referenceNo
                // Date and time are joined with " - ", so date D and time T display as "D - T".
                accidentDateView.text = String.format("%s - %s", this.accidentDate, this.accidentTime)
                carNumberView.text = String.format("%s", this.plateNO)
                licSourceView.text = String.format("%s", this.platePlace)
                partiesView.text = String.format("%s", getPartiesLabel(this.responsible))
                // The radio button takes its state only from the model flag, so a recycled view
                // always shows its current record's selection.
                radioButton.isChecked = this.isSelected
            }


            // The click listener is replaced on every bind, so a recycled view reports the
            // position it was last bound to.
            itemView.setOnClickListener { onItemClick(this@AccidentInfoAdapter, position, it) }
        }


        fun onItemClick(adapter: AccidentInfoAdapter, position: Int, view: View) {
            // Clearing every flag before setting one keeps at most one record selected.
            // notifyDataSetChanged then rebinds all rows, so the previously checked radio button
            // turns off.
            for (item in adapter.accidentInfoList) item.isSelected = false
            adapter.accidentInfoList[position].isSelected = true
            adapter.notifyDataSetChanged()
            adapter.listener.onAccidentSelected(adapter.accidentInfoList[position], position)
        }

        // "1" and "2" are the parties codes; anything else has no label
        fun getPartiesLabel(code:String):String{
            return if (code == "1")context.getString(R.string.rac_accident_parties_effecties)
            else if (code == "2")context.getString(R.string.rac_accident_parties_liable)
            else ""
        }

    }
    interface OnAccidentSelectedListener {
        fun onAccidentSelected(selectedAccident:RACAccidentObject, position: Int)
    }

}
