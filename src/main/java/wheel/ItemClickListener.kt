package wheel

/**
 * Receives the adapter position of a tapped wheel row.
 */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
