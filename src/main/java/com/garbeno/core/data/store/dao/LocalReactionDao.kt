/*
 * Adds to BaseDao two suspending reads of LocalReaction: all, sorted by count, or one, by code.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.LocalReaction

interface LocalReactionDao : BaseDao<LocalReaction> {
    suspend fun getAllOrderedByCount(): List<LocalReaction>

    suspend fun getByReactionCode(reactionCode: String): LocalReaction?
}
