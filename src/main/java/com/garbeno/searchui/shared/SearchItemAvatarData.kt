/*
 * Holds the avatar inputs for one search result row; every field may be null.
 */
package com.garbeno.searchui.shared

import com.garbeno.coreui.domain.model.PresenceState

data class SearchItemAvatarData(
    val avatarUrl: String?,
    val avatarSource: String?,
    val avatarSenderName: String?,
    val avatarPresence: PresenceState?,
    val avatarIcon: AvatarLocalResource? = null
)
