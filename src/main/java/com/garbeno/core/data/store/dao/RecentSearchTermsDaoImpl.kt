/*
 * Reads and replaces stored recent search terms through the Room DAO, returning results as
 * immutable lists and running the replace through the transaction runner so the clear and the
 * insert go together.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.store.model.RecentSearchTerm
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class RecentSearchTermsDaoImpl(
    private val room: RoomRecentSearchTermsDao,
    private val transactionRunner: TransactionRunner,
) : RecentSearchTermsDao {
    override suspend fun observeRecentSearchTerms(): ImmutableList<RecentSearchTerm> {
        return room.getAll().toImmutableList()
    }

    override suspend fun observeRecentSearchTermsLimited(count: Int): ImmutableList<RecentSearchTerm> {
        return room.getRecent(count).toImmutableList()
    }

    override suspend fun saveRecentSearchTerms(terms: Set<RecentSearchTerm>) {
        transactionRunner.runInTransaction {
            // Clearing first makes the stored terms match the given set, and an empty set just
            // empties the table.
            room.clearAll()
            room.insertTerms(*terms.toTypedArray())
        }
    }
}
