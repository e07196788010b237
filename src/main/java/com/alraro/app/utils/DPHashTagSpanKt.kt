/*
 * Makes a string's web links and "#" or "@" tags clickable.
 */
@file:JvmName("DPHashTagSpanKt")

package com.alraro.app.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import java.util.regex.Pattern

//to enable hash tag over text
fun String.addHashTags(hashtagClickListener: HashtagClickListener) : SpannableString {
    // A tag is "#" or "@" followed by Arabic-block or ASCII letters, digits, "_" or "-", so "hi
    // #a_1 @b" yields "#a_1" and "@b", each with its prefix kept as the span URL.
    val p = Pattern.compile("[#@]([\u0600-\u06FFA-Za-z0-9_-]+)")
    val m = p.matcher(this)
    val spannableString = SpannableString(this)
    Linkify.addLinks(spannableString, Linkify.WEB_URLS)
    while (m.find()) {
        val url = m.group()

        spannableString.setSpan(
            DPHashTagSpan(
                url,
                hashtagClickListener
            ), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
    return spannableString
}
