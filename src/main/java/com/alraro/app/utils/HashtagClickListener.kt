package com.alraro.app.utils

/**
 * Told of a tap on a linked span of a social media post (see DPHashTagSpan): a "#" hashtag, or
 * anything else the post links (an "@" name, a web address).
 */
interface HashtagClickListener {
    fun onClickHashTag(string: String)

    fun onClickExtra(string: String)
}
