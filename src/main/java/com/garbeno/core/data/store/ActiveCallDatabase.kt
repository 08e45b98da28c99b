package com.garbeno.core.data.store

import com.garbeno.core.data.store.dao.ActiveCallDao
import androidx.room.RoomDatabase

/**
 * Abstract, so the concrete subclass supplies the getActiveCallDao() implementation.
 */
abstract class ActiveCallDatabase : RoomDatabase() {
    abstract fun getActiveCallDao(): ActiveCallDao
}
