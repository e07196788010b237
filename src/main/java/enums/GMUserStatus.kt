package enums

/**
 * The role of a profile, by its "userType".
 * The tree shows no codes: they follow the declaration order from 1, in the order the adapters compare them.
 */
enum class GMUserStatus(val value: Int) {
    Owner(1),
    Manager(2),
    SalesPerson(3),
    NotRegistered(4);

    /** The same number, as the gold market's view model reads it. */
    val code: Int get() = value
}
