/*
 * Stores and reads recent search terms through Room. getRecent selects the count highest ids in an
 * inner query, then returns them in ascending order. For example, ids 1 to 10 with a count of 3
 * give 8, 9, 10.
 */
package com.garbeno.core.data.store.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garbeno.core.data.store.model.RecentSearchTerm

/**
 * Room DAO for accessing [RecentSearchTerm] data.
 */
@Dao
interface RoomRecentSearchTermsDao {

    /**
     * Fetches the given amount of recent terms
     */
    @Query("SELECT * FROM RecentSearchTerm WHERE id in (SELECT id FROM RecentSearchTerm ORDER BY id DESC LIMIT :count) ORDER BY id ASC")
    suspend fun getRecent(count: Int): List<RecentSearchTerm>

    /**
     * A term whose primary key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTerms(vararg terms: RecentSearchTerm)

    /**
     * Removes every stored term, so getRecent and getAll return empty lists afterwards.
     */
    @Query("DELETE FROM RecentSearchTerm")
    suspend fun clearAll()

    /**
     * Unlike getRecent, this query has no ORDER BY, so SQLite decides the row order.
     */
    @Query("SELECT * FROM RecentSearchTerm")
    suspend fun getAll(): List<RecentSearchTerm>
}
