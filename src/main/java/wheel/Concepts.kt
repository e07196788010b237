package wheel

/**
 * Told the position a wheel settled on once its scrolling stops.
 */
fun interface Concepts {
    fun onPositionSelected(position: Int)
}
