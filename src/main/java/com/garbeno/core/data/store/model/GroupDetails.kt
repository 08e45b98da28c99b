/*
 * Turns a stored group's permissions into the domain GroupDetails and picks one of two domain
 * variants by which optional call data fields the row holds. The status string is converted once
 * and handed to whichever variant is built.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.GroupDetails as DomainGroupDetails
import com.squareup.moshi.JsonClass

/**
 * Stored copy of a group's details, kept as JSON in the User row (GroupDetailsJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class GroupDetails(
    val canUserDeleteGroupFeed: Boolean,
    val canDeleteAllCallData: Boolean?,
    val canDeleteOwnCallData: Boolean?,
    val feedAccess: List<String>?,
    val hasAllCallDataAccess: Boolean?,
    val hasOwnCallDataAccess: Boolean?,
    val id: String,
    val status: String?,
    val tabs: List<String>?,
) {
    /**
     * The access-control form when the server sent all four call data fields, the default form
     * otherwise.
     */
    fun asDomainModel(): DomainGroupDetails {
        // A missing status stays null; fromStoreModel is called only for a present value.
        val status = status?.let { DomainGroupDetails.Status.fromStoreModel(it) }
        // All four must be non-null. If hasOwnCallDataAccess is null but the other three are set,
        // the result is Default and those three values are dropped.
        return if (canDeleteAllCallData != null && canDeleteOwnCallData != null &&
            hasAllCallDataAccess != null && hasOwnCallDataAccess != null
        ) {
            DomainGroupDetails.WithAccessControl(
                canDeleteAllCallData = canDeleteAllCallData,
                canDeleteOwnCallData = canDeleteOwnCallData,
                hasAllCallDataAccess = hasAllCallDataAccess,
                hasOwnCallDataAccess = hasOwnCallDataAccess,
                canUserDeleteGroupFeed = canUserDeleteGroupFeed,
                feedAccess = feedAccess,
                status = status,
                tabs = tabs,
            )
        } else {
            // Default carries only the group feed deletion flag, feed access, status and tabs.
            DomainGroupDetails.Default(
                canUserDeleteGroupFeed = canUserDeleteGroupFeed,
                feedAccess = feedAccess,
                status = status,
                tabs = tabs,
            )
        }
    }
}
