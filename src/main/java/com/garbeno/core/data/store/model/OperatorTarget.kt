package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * The operator a feed item was handled for, stored as JSON in the FeedItem row's operatorTarget
 * column (CollectionConverter). Built from the network OperatorTarget.
 */
@JsonClass(generateAdapter = true)
data class OperatorTarget(
    val displayName: String?,
    val displayPrimaryPhone: String?,
    val imageUrl: String?,
    val key: String,
    val primaryEmail: String?,
    val type: String?,
)
