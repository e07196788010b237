package kotlin.text

import java.util.Locale

internal fun oneToManyTitlecase(char: Char): String {
    val uppercase = char.toString().uppercase(Locale.ROOT)
    if (uppercase.length > 1) {
        // Multi-character upper case forms keep only their first character upper case
        if (char != '\u0149') {
            // A character whose upper case is two or more characters, e.g. 'ß' giving "SS",
            // becomes "Ss".
            return "${uppercase[0]}${uppercase.substring(1).lowercase(Locale.ROOT)}"
        }
        return uppercase
    }
    // Single-character mappings use the Unicode titlecase form, which can differ from upper case.
    return char.titlecaseChar().toString()
}
