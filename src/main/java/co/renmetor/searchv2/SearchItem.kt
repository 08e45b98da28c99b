/*
 * Sealed base for search items, each with a title and subtitle.
 */
package co.renmetor.searchv2

sealed class SearchItem {
    abstract val title: String
    abstract val subtitle: String
}
