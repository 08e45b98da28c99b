/*
 * Generic array insert, delete and update shared by Room DAOs. Insert aborts and throws when a
 * row's primary key already exists.
 */
package co.renmetor.core.data.store.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: Array<T>)

    @Delete
    suspend fun delete(items: Array<T>)

    @Update
    suspend fun update(items: Array<T>)
}
