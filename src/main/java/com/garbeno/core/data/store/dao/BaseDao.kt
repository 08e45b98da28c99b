/*
 * Shared suspend insert, update and delete for any number of items; delete returns an Int.
 */
package com.garbeno.core.data.store.dao

interface BaseDao<T> {
    suspend fun insert(vararg items: T)

    suspend fun update(vararg items: T)

    suspend fun delete(vararg items: T): Int
}
