package app.dashboard

/**
 * The charts GraphBuilder draws: fines and service requests per year as bars, and the share of
 * each fine or service group as a pie.
 */
enum class GraphType {
    FINES_BY_YEAR,
    SERVICE_USAGE_BY_YEAR,
    FINE_AMOUNT_PERCENTAGE,
    SERVICE_USAGE_PERCENTAGE
}
