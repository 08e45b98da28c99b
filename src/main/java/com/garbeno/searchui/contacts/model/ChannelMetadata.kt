/*
 * Holds a channel's name, member count, owner, privacy flag and target key.
 */
package com.garbeno.searchui.contacts.model

data class ChannelMetadata(
    val name: String,
    val memberCount: Int,
    val ownerKey: String?,
    val isPrivate: Boolean,
    val targetKey: String
)
