package listitem

import app.chart.Identifiable

/**
 * A picker entry read from a lookup list (banks, account types, payment frequencies, months):
 * its id, the text shown, and an icon resource (-1 for none).
 */
class NationalityItem(private val itemId: String, private val itemTitle: String, val icon: Int) : Identifiable {
    override fun getId(): String = itemId

    override fun getTitle(): String = itemTitle
}
