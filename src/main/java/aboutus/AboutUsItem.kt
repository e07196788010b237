/*
 * Icon resource, title and description of one expandable row.
 */
package aboutus

data class AboutUsItem(
    val icon: Int,
    val title: String,
    val desc: String
)
