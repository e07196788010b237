package app.dynamicform

/** The keys of a gold sale's items, read by the sale screens and the items list. */
object GmSaleForm {
    enum class GmSaleFields(val key: String) {
        referenceNo("referenceNo"), itemId("itemId"), itemCatId("itemCatId"), itemSubCatId("itemSubCatId"),
        itemName("itemName"), weight("weight"), price("price"), itemImage("itemImage"), modifyReason("modifyReason")
    }
}
