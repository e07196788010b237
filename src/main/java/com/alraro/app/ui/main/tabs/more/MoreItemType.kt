package com.alraro.app.ui.main.tabs.more

/**
 * Kind of a More row: a section header, or a child's place within its section, which decides the
 * row's rounded background and whether its separator shows.
 */
enum class MoreItemType {
    SECTION,
    ONLY_ITEM,
    FIRST_ITEM,
    MIDDLE_ITEM,
    LAST_ITEM
}
