/*
 * Declares Room queries for home-screen sections on top of the generic writes inherited from
 * BaseDao.
 */
package com.garbeno.core.data.store.dao

import androidx.room.Dao
import androidx.room.Query
import com.garbeno.core.data.store.model.HomeScreenSection
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeScreenSectionDao : BaseDao<HomeScreenSection> {

    /**
     * The Flow emits again when the table changes, and each list is sorted by order.
     */
    @Query("SELECT * FROM HomeScreenSection ORDER BY `order`")
    fun observeAll(): Flow<List<HomeScreenSection>>

    @Query("SELECT * FROM HomeScreenSection")
    suspend fun getAll(): List<HomeScreenSection>

    @Query("SELECT COUNT(`order`) FROM HomeScreenSection")
    suspend fun count(): Int

    /**
     * Only isExpanded changes, and every row with the given type is affected.
     */
    @Query("UPDATE HomeScreenSection SET isExpanded = :isExpanded WHERE type = :type")
    suspend fun updateExpanded(type: String, isExpanded: Boolean)
}
