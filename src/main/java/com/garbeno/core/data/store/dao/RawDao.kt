package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ContactWithDetails
import data.sqlite.f_2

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
    suspend fun queryContactDetails(query: f_2): List<ContactWithDetails>
}
