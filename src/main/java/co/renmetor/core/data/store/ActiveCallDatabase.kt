/*
 * Room database base that exposes the DAO for active-call records.
 */
package co.renmetor.core.data.store

import androidx.room.RoomDatabase

import co.renmetor.core.data.store.dao.ActiveCallDao

abstract class ActiveCallDatabase : RoomDatabase() {
    abstract val activeCallDao: ActiveCallDao
}
