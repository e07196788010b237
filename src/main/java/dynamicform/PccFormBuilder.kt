package dynamicform

/**
 * The police clearance certificate form. Keys names the request parameters of its fields.
 */
object PccFormBuilder {
    enum class Keys(val paramName: String) {
        certLangId("certLangId")
    }
}
