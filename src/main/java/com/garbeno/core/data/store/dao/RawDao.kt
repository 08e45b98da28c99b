package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ContactWithDetails
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Generic DAO for running raw SQL queries.
 */
interface RawDao {

    /**
     * Executes a raw SQL query returning contacts with their details.
     *
     * @param query The SQL query object.
     * @return A list of contacts matching the query.
     */
    suspend fun queryContactDetails(query: SupportSQLiteQuery): List<ContactWithDetails>
}
