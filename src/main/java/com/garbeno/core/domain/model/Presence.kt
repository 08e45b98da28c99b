/*
 * Converts presence between a stored or network string, this enum and the UI PresenceState.
 * fromStoreModel and fromNetworkModel share one string table, and toStoreModel writes the same
 * strings back. toUIModel maps statuses that have no UI state to NONE.
 */
package com.garbeno.core.domain.model

import com.garbeno.coreui.domain.model.PresenceState

enum class Presence {
    ONLINE,
    OFFLINE,
    DND,
    IN_MEETING,
    IN_DP_MEETING, // UberConference Meeting type
    ON_CALL,
    ON_VIDEO_CALL,
    ON_HIGHFIVE,
    ON_CUSTOM_PRESENCE,
    UNKNOWN; // fallback for unrecognized values in fromStoreModel

    fun toStoreModel() = when (this) {
        ONLINE -> "online"
        OFFLINE -> "offline"
        DND -> "dnd"
        IN_MEETING -> "in_meeting"
        IN_DP_MEETING -> "on_uberconference"
        ON_CALL -> "on_call"
        ON_VIDEO_CALL -> "on_video_call"
        ON_HIGHFIVE -> "on_highfive"
        ON_CUSTOM_PRESENCE -> "on_custom_presence"
        // UNKNOWN is stored as "online", so parsing the stored value back turns it into ONLINE.
        UNKNOWN -> "online"
    }

    fun toUIModel() = when (this) {
        ONLINE -> PresenceState.ONLINE
        OFFLINE -> PresenceState.OFFLINE
        DND -> PresenceState.DND
        IN_MEETING -> PresenceState.IN_MEETING
        IN_DP_MEETING -> PresenceState.ON_UC
        ON_CALL -> PresenceState.ON_CALL
        ON_VIDEO_CALL -> PresenceState.ON_VIDEO_CALL
        // These three have no matching UI state, so all of them show as NONE.
        ON_HIGHFIVE, ON_CUSTOM_PRESENCE, UNKNOWN -> PresenceState.NONE
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; for example, "Online" matches no branch and yields
         * UNKNOWN.
         */
        fun fromStoreModel(value: String) = when (value) {
            "offline" -> OFFLINE
            "on_call" -> ON_CALL
            "online" -> ONLINE
            "dnd" -> DND
            "on_video_call" -> ON_VIDEO_CALL
            "on_highfive" -> ON_HIGHFIVE
            "on_uberconference" -> IN_DP_MEETING
            "in_meeting" -> IN_MEETING
            "on_custom_presence" -> ON_CUSTOM_PRESENCE
            else -> UNKNOWN
        }

        /**
         * Network values use the same strings as the store, so parsing is delegated to
         * fromStoreModel.
         */
        fun fromNetworkModel(value: String) = fromStoreModel(value)
    }
}
