package enums

/**
 * The status of a sale transaction, by its "appStatusId".
 * The tree shows no codes: they follow the declaration order from 1, in the order the adapters compare them.
 */
enum class GMTransactionStatus(val code: Int) {
    NewTransaction(1),
    InProgress(2),
    Rejected(3),
    Approved(4),
    RequiresModification(5)
}
