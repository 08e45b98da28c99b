/*
 * Models a group's details as one of two variants that share four abstract properties:
 * WithAccessControl adds four call-data permission flags, while Default carries only the shared
 * ones.
 */
package com.garbeno.core.domain.model

sealed class GroupDetails {
    data class WithAccessControl(
        val canDeleteAllCallData: Boolean,
        val canDeleteOwnCallData: Boolean,
        val hasAllCallDataAccess: Boolean,
        val hasOwnCallDataAccess: Boolean,
        override val canUserDeleteGroupFeed: Boolean,
        override val feedAccess: List<String>?,
        override val status: Status?,
        override val tabs: List<String>?
    ) : GroupDetails()

    data class Default(
        override val canUserDeleteGroupFeed: Boolean,
        override val feedAccess: List<String>?,
        override val status: Status?,
        override val tabs: List<String>?
    ) : GroupDetails()

    enum class Status {
        AVAILABLE,
        UNAVAILABLE,
        UNKNOWN;

        companion object {
            const val CALL_TRANSCRIPTION = "CallTranscription"
            
            /**
             * Delegates to fromStoreModel, so network and stored values are parsed identically.
             */
            fun fromNetworkModel(value: String): Status {
                return fromStoreModel(value)
            }
            
            fun fromStoreModel(value: String): Status {
                // Matching is exact and case-sensitive: "Available" or any unrecognised string
                // yields UNKNOWN.
                return when (value) {
                    "available" -> AVAILABLE
                    "unavailable" -> UNAVAILABLE
                    else -> UNKNOWN
                }
            }
        }
    }

    abstract val canUserDeleteGroupFeed: Boolean
    abstract val feedAccess: List<String>?
    abstract val status: Status?
    abstract val tabs: List<String>?
    val defaultTab = "active_calls"
}
