package wheel

/**
 * Told the adapter position of the row that a snap helper centred.
 */
interface ContextColors {
    fun onSelected(position: Int)
}
