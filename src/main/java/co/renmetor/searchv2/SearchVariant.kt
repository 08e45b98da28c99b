package co.renmetor.searchv2

/**
 * Which screen hosts the search (SearchHost.variant); the search view models and the navigation
 * directions carry it. The only host in the tree, DialerSearchFragment, is the dialer's.
 */
enum class SearchVariant {
    DIALER,

    /** SearchActivityV2, the search screen of its own. */
    SEARCH,
}
