package co.renmetor.util

/**
 * Which feed a page of legacy feed items was loaded for (the feed use cases pass it on when they
 * store the page).
 */
enum class FeedItemType {
    ALL,
    ACTIVE_CALLS,
    CALLS,
    COACHING_GROUP,
    COACHING_GROUP_ALL,
    COACHING_GROUP_RECORDINGS,
    FAXES,
    FLAG,
    MESSAGE,
    MISSED,
    RECORDINGS,
    SPAM,
    UNREAD,
    VOICEMAILS,
}
