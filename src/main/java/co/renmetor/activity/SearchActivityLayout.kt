package co.renmetor.activity

/**
 * Reordering the entries changes their ordinals.
 */
internal enum class SearchActivityLayout {
    NEW_MESSAGE,

    SEARCH
}
