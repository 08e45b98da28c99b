/*
 * Holds one group's details; defaultTab is "active_calls" only when omitted, since an explicit
 * null stays null.
 */
package co.renmetor.core.domain.model

data class GroupDetails(
    val canUserDeleteGroupFeed: Boolean,
    val id: String,
    val status: String?,
    val tabs: List<String>?,
    val defaultTab: String? = "active_calls",
)
