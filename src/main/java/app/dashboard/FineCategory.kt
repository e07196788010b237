package app.dashboard

/**
 * The fine groups of the fines chart. Each id is the categoryId that the server's
 * amtByFineCategory rows carry (TrafficFineCategory); Others gathers the rest.
 */
enum class FineCategory(val id: Int) {
    Speed(1),
    Parking(2),
    Salik(3),
    Others(4)
}
