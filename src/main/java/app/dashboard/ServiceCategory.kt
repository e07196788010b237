package app.dashboard

/**
 * The service groups of the usage chart. Each id is the master item that is the parent of the
 * group's services; Other is "0", the parent id given when no category is found.
 */
enum class ServiceCategory(val id: String) {
    Community("101114"),
    Permit("101361"),
    Traffic("101111"),
    Report("101345"),
    Certificate("101346"),
    Other("0")
}
