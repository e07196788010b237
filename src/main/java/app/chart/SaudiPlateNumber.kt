/*
 * Holds a plate value in two text forms identified by the first; the title joins both, or is blank
 * whenever the first is empty.
 */
package app.chart

data class SaudiPlateNumber(val en: String, val ar: String) : Identifiable {
    override fun getId(): String = en
    override fun getTitle(): String {
        if (getId() == EMPTY.getId()) return ""
        return String.format("%s - %s", en, ar)
    }

    companion object {
        val EMPTY = SaudiPlateNumber("",  "")
    }
}
