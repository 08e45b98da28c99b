package co.renmetor.conversation.share.domain.model

/**
 * Defines the navigation destinations available in the Share flow.
 *
 * @property route Unique identifier used to navigate to this destination.
 */
internal enum class ShareDestination(
    val route: String,
) {
    HOME("home"),
    SEND_AS("send_as"),
    SHARE_WITH_SELECTED_AND_RECENTS("share_with_selected_and_recents"),
    SHARE_WITH_QUERIED("share_with_queried");

    companion object {
        /**
         * Destinations keyed by their [route].
         */
        private val routes: Map<String, ShareDestination> = entries.associateBy(ShareDestination::route)
        /**
         * Returns null for a null or unknown route. Routes must stay unique, since associateBy
         * keeps only the last entry per key.
         */
        fun fromRoute(route: String?): ShareDestination? = routes[route]
    }
}
