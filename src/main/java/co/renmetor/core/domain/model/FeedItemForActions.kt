/*
 * Carries a feed item's key, copy text, edit/delete flag and nullable reactions map.
 */
package co.renmetor.core.domain.model

data class FeedItemForActions (
    val canDeleteAndEdit: Boolean,
    val copyText: String,
    val feedKey: String,
    val reactions: Map<String,Reaction>?
)
