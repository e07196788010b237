package enums

/** Whether a gold shop, or its owner's trade licence, is active: the server's isActive flag. */
enum class ShopStatus(val code: Int) {
    Inactive(0),
    Active(1)
}
