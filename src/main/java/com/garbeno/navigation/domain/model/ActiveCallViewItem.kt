/*
 * Holds the display data for one active call, with optional group details.
 */
package com.garbeno.navigation.domain.model

internal data class ActiveCallViewItem(
    val avatar: String,
    val callState: ActiveCallState,
    val contactKey: String,
    val displayName: String,
    val groupInfo: GroupInfo?,
    val id: Long
)
