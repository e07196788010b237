package cards

/**
 * The home cards that the app puts together itself (the sub-app dashboards' fixed cards), matched
 * by HomeCard.cardId. These cards are never sent by the server, so their ids only have to differ
 * from each other and from the server's card ids.
 */
object HomeCardConfig {

    enum class CardType(private val id: Int) {
        EXPLORE_PARASITE_APP(401),
        CAMPAIGN_PARASITE_APP(402),
        HOME_NEWS_PARASITE_APP(403),
        HOME_EVENTS_PARASITE_APP(404);

        fun getId(): Int = id
    }
}
