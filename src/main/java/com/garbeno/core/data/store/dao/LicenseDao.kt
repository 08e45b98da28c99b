package com.garbeno.core.data.store.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.garbeno.core.data.store.model.License
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for managing License entities in the database.
 */
@Dao
interface LicenseDao : BaseDao<License> {

    @Query("SELECT * FROM License")
    fun observeAll(): Flow<List<License>>

    @Query("SELECT * FROM License")
    suspend fun getAll(): List<License>

    @Query("DELETE FROM License")
    suspend fun deleteAll()

    /**
     * Returns true when the user has at least one license stored locally.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM License LIMIT 1)")
    fun observeHasAny(): Flow<Boolean>

    /**
     * The delete and insert share one transaction, so if update fails the deleted rows come back.
     * An empty set leaves the table empty.
     */
    @Transaction
    suspend fun replaceAll(licenses: Set<License>) {
        deleteAll()
        // Equal License values appear once in the Set, so each is written once.
        insert(*licenses.toTypedArray())
    }
}
