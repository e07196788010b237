/*
 * One list entry: its row type, plus data for Item rows.
 */
package aboutus

data class AboutUsModel(
    val type: AboutUsType,
    val item: AboutUsItem? = null
)
