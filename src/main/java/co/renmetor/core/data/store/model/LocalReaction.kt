/*
 * Holds a reaction code with its use count and last-use value.
 */
package co.renmetor.core.data.store.model

data class LocalReaction(val count: Long, val lastUsed: Long, val reactionCode: String)
