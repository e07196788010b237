package media

/**
 * YouTube links: the video id of a link, and the still image shown for it.
 */
object MediaUrls {

    // The 11-character id after "youtu.be/", "v=", "/embed/" or "/shorts/".
    private val LINK_ID = Regex("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/)([A-Za-z0-9_-]{11})")

    private val BARE_ID = Regex("[A-Za-z0-9_-]{11}")

    /**
     * The video id of [url]; [url] itself when it already is an id, null otherwise.
     */
    @JvmStatic
    fun extractVideoId(url: String?): String? {
        if (url.isNullOrBlank()) return null
        LINK_ID.find(url)?.let { return it.groupValues[1] }
        return url.trim().takeIf { BARE_ID.matches(it) }
    }

    /**
     * The thumbnail of the video that [url] (a link or an id) names; null when it names none.
     */
    @JvmStatic
    fun thumbnailUrl(url: String?): String? =
        extractVideoId(url)?.let { "https://img.youtube.com/vi/$it/hqdefault.jpg" }

    /**
     * The image to show for a media link: its video's thumbnail; null when it has none.
     */
    @JvmStatic
    fun getMediaUrl(url: String?): String? = thumbnailUrl(url)
}
