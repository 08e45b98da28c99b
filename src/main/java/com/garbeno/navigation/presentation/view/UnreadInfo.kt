/*
 * Holds optional formatted strings for unread and mention counts and the unread label.
 */
package com.garbeno.navigation.presentation.view

data class UnreadInfo(
    val unreadFormatted: String?,
    val mentionsFormatted: String?,
    val unreadMessagesLabel: String?
)
