/*
 * How often a reaction code was used and when it was last used.
 */
package com.garbeno.core.data.store.model

data class LocalReaction(
    val count: Long,
    val lastUsed: Long,
    val reactionCode: String,
)
