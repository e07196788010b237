package aboutus

/**
 * The kinds of row on the about-us screen, in the order the adapter lists them; the ordinal is
 * the row's view type.
 */
enum class AboutUsType {
    Item, AboutApp, Logo
}
