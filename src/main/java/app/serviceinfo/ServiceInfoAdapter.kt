/*
 * Shows one section of a ServiceInfo as a RecyclerView list, with one row layout per SectionType.
 * The section type is fixed per adapter instance, so every position reports the same view type and
 * onCreateViewHolder picks a single holder class from it. Each holder is an inner class so it can
 * read items, which lets it hide the separator under the last row. bind fills a row from a
 * ServiceInfoLookup's id, value and isHeading.
 */
package app.serviceinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.utils.stylizeAED

class ServiceInfoAdapter(val type: SectionType, val items: List<ServiceInfoLookup>): RecyclerView.Adapter<ServiceInfoAdapter.BaseViewHolder>() {

    /**
     * Every row gets the adapter's section ordinal, which onCreateViewHolder matches against the
     * same SectionType ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return this.type.ordinal
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions outside the list are ignored instead of indexing out of range.
        if (position in 0 until this.items.size) {
            holder.bind(this.items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any SectionType without a dedicated holder below falls back to the bullet row.
        return when (viewType) {
            SectionType.Steps.ordinal -> StepViewHolder(parent)
            SectionType.Fees.ordinal -> FeeViewHolder(parent)
            SectionType.PaymentMethods.ordinal -> PaymentMethodViewHolder(parent)
            SectionType.LinkedServices.ordinal -> LinkedServicesViewHolder(parent)
            SectionType.ServiceChannels.ordinal -> ChannelViewHolder(parent)
            SectionType.Terms.ordinal -> TermsViewHolder(parent)
            else -> BulletViewHolder(parent)
        }
    }

    /**
     * Common base so onBindViewHolder can call bind without knowing which row layout was inflated.
     */
    abstract class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ServiceInfoLookup)
    }

    inner class BulletViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.row_service_info_bullets, parent, false)) {
        private val bullet = itemView.findViewById<View>(R.id.bullet)
        private val text: TextView = itemView.findViewById(R.id.title)

        override fun bind(item: ServiceInfoLookup) {
            // Headings get bold text and no bullet; plain rows get the bullet and regular text,
            // matching the heading/child rows that parseItems builds.
            bullet.visibility = if (!item.isHeading) View.VISIBLE else View.GONE
            if (item.isHeading) {
                text.setTextAppearance(R.style.TextStyle_DPTextBold)
            } else {
                text.setTextAppearance(R.style.TextStyle_DPTextRegular)
            }
            text.text = item.value
        }
    }

    /**
     * Same heading/child styling as BulletViewHolder, but it inflates the terms row layout.
     */
    inner class TermsViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.row_service_info_terms, parent, false)) {
        private val bullet = itemView.findViewById<View>(R.id.bullet)
        private val title: TextView = itemView.findViewById(R.id.title)

        override fun bind(item: ServiceInfoLookup) {
            bullet.visibility = if (!item.isHeading) View.VISIBLE else View.GONE
            if (item.isHeading) {
                title.setTextAppearance(R.style.TextStyle_DPTextBold)
            } else {
                title.setTextAppearance(R.style.TextStyle_DPTextRegular)
            }
            title.text = item.value
        }
    }

    inner class StepViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.row_service_info_step, parent, false)) {
        private val number: TextView = itemView.findViewById(R.id.number)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val separator: View = itemView.findViewById(R.id.separator)

        override fun bind(item: ServiceInfoLookup) {
            // Step numbers are 1-based from the bound position, so the row at position 2 shows
            // "3".
            number.text = "${bindingAdapterPosition.plus(1)}"
            title.text = item.value
            // With 4 items, positions 0 to 2 show the separator and position 3 (lastIndex) hides
            // it, so no line follows the last step.
            separator.visibility = if (bindingAdapterPosition < items.lastIndex) View.VISIBLE else View.GONE
        }
    }

    inner class ChannelViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.row_service_info_channel, parent, false)) {
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val title: TextView = itemView.findViewById(R.id.title)

        override fun bind(item: ServiceInfoLookup) {
            // Picks the icon by matching the item's id against ServiceChannel ids; an id that
            // matches none gets the general channel icon.
            when(item.id) {
                ServiceChannel.App.id -> icon.setImageResource(R.drawable.service_channel_app)
                ServiceChannel.Website.id -> icon.setImageResource(R.drawable.service_channel_website)
                ServiceChannel.CallCenter.id -> icon.setImageResource(R.drawable.service_channel_call_center)
                ServiceChannel.DubaiNow.id -> icon.setImageResource(R.drawable.service_channel_dubai_now)
                ServiceChannel.Sps.id -> icon.setImageResource(R.drawable.service_channel_sps)
                else -> { icon.setImageResource(R.drawable.service_channel_general) }
            }
            title.text = item.value
        }
    }

    inner class LinkedServicesViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.row_service_info_linked_services, parent, false)) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val separator: View = itemView.findViewById(R.id.separator)

        override fun bind(item: ServiceInfoLookup) {
            title.text = item.value
            // The separator is hidden only on the last row, as in the step rows.
            separator.visibility = if (bindingAdapterPosition < items.lastIndex) View.VISIBLE else View.GONE
        }
    }

    inner class PaymentMethodViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.row_service_info_payment_method, parent, false)) {
        private val label: TextView = itemView.findViewById(R.id.label)
        private val cashIcon: View = itemView.findViewById(R.id.cashIcon)
        private val masterCardIcon: View = itemView.findViewById(R.id.masterCardIcon)
        private val visaCardIcon: View = itemView.findViewById(R.id.visaCardIcon)
        private val eDirhamIcon: View = itemView.findViewById(R.id.eDirhamIcon)
        private val separator: View = itemView.findViewById(R.id.separator)

        override fun bind(item: ServiceInfoLookup) {
            label.text = item.value

            // Example: a CashOrDebitCard id shows the cash, MasterCard and Visa icons; DebitCard
            // or CreditCard shows MasterCard and Visa; EDirham shows only the eDirham icon; an id
            // unknown to PaymentMethod shows MasterCard and Visa.
            cashIcon.visibility = if (item.id == PaymentMethod.CashOrDebitCard.id) View.VISIBLE else View.GONE
            // Card icons show for card methods and for any method not known to PaymentMethod
            masterCardIcon.visibility = if (listOf(PaymentMethod.CashOrDebitCard.id, PaymentMethod.DebitCard.id, PaymentMethod.CreditCard.id).contains(item.id) || !PaymentMethod.values().map { it.id }.contains(item.id)) View.VISIBLE else View.GONE
            visaCardIcon.visibility = if (listOf(PaymentMethod.CashOrDebitCard.id, PaymentMethod.DebitCard.id, PaymentMethod.CreditCard.id).contains(item.id) || !PaymentMethod.values().map { it.id }.contains(item.id)) View.VISIBLE else View.GONE
            eDirhamIcon.visibility = if (item.id == PaymentMethod.EDirham.id) View.VISIBLE else View.GONE

            separator.visibility = if (bindingAdapterPosition < items.lastIndex) View.VISIBLE else View.GONE
        }
    }

    inner class FeeViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.row_service_info_fee, parent, false)) {
        private val label: TextView = itemView.findViewById(R.id.label)
        private val value: TextView = itemView.findViewById(R.id.value)
        private val separator: View = itemView.findViewById(R.id.separator)

        override fun bind(item: ServiceInfoLookup) {
            // The fee's label comes from id because ServiceInfo parses serviceFees with label as
            // the id key and value as the value key.
            label.text = item.id
            // The amount text is passed through stylizeAED with the row's context before display.
            value.text = item.value.stylizeAED(value.context)
            separator.visibility = if (bindingAdapterPosition < items.lastIndex) View.VISIBLE else View.GONE
        }
    }
}
