/*
 * The persisted, serializable form of a caller ID, with one subtype per kind, written and read as
 * JSON through the sealed type.
 */
package com.garbeno.navigation.datastore

import kotlinx.serialization.Serializable

@Serializable
sealed interface DataStoreCallerId {
    @ConsistentCopyVisibility
    @Serializable
    data class PhoneNumber internal constructor(val number: String) : DataStoreCallerId

    @Serializable
    data object Blocked : DataStoreCallerId

    @Serializable
    data object LocalPresence : DataStoreCallerId
}
