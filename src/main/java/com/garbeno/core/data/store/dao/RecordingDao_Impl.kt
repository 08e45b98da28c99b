/*
 * Implements the Recording DAO on Room with three statement adapters built once in init: an insert
 * that replaces any row with the same recordingId, an update keyed by recordingId and a delete
 * keyed by recordingId. Each public method passes its vararg items to one adapter inside
 * performSuspending, which runs the work as a write in a transaction on a Room connection.
 * Nullable columns are bound as SQL NULL when the property is null, so those columns read back as
 * null.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.Recording
import kotlin.reflect.KClass

internal class RecordingDao_Impl(
  __db: RoomDatabase,
) : RecordingDao {
  private val db: RoomDatabase

  private val __insertionAdapterOfRecording: EntityInsertAdapter<Recording>

  private val __deletionAdapterOfRecording: EntityDeleteOrUpdateAdapter<Recording>

  private val __updateAdapterOfRecording: EntityDeleteOrUpdateAdapter<Recording>
  init {
    this.db = __db
    // INSERT OR REPLACE means that inserting a Recording whose recordingId already exists deletes
    // the old row and writes the new one instead of failing.
    this.__insertionAdapterOfRecording = object : EntityInsertAdapter<Recording>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Recording` (`recordingDate`,`recordingDuration`,`recordingId`,`recordingUrl`,`transcriptionText`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Recording) {
        // Parameters are 1-based and follow the column order in the query, and each nullable
        // property needs its own bindNull branch because bindLong and bindText take non-null
        // values.
        if (entity.recordingDate == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.recordingDate)
        }
        if (entity.recordingDuration == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.recordingDuration)
        }
        // recordingId is bound with no null check, so the model must always supply it.
        statement.bindText(3, entity.recordingId)
        if (entity.recordingUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.recordingUrl)
        }
        if (entity.transcriptionText == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.transcriptionText)
        }
      }
    }
    this.__deletionAdapterOfRecording = object : EntityDeleteOrUpdateAdapter<Recording>() {
      protected override fun createQuery(): String = "DELETE FROM `Recording` WHERE `recordingId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Recording) {
        statement.bindText(1, entity.recordingId)
      }
    }
    this.__updateAdapterOfRecording = object : EntityDeleteOrUpdateAdapter<Recording>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Recording` SET `recordingDate` = ?,`recordingDuration` = ?,`recordingId` = ?,`recordingUrl` = ?,`transcriptionText` = ? WHERE `recordingId` = ?"

      // recordingId is set to itself, and parameter 6 repeats it for the WHERE clause, so the key
      // never changes and a Recording with no stored row updates nothing.
      protected override fun bind(statement: SQLiteStatement, entity: Recording) {
        if (entity.recordingDate == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.recordingDate)
        }
        if (entity.recordingDuration == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.recordingDuration)
        }
        statement.bindText(3, entity.recordingId)
        if (entity.recordingUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.recordingUrl)
        }
        if (entity.transcriptionText == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.transcriptionText)
        }
        statement.bindText(6, entity.recordingId)
      }
    }
  }

  public override suspend fun insert(vararg items: Recording): Unit = performSuspending(db, false, true) { _connection ->
    __insertionAdapterOfRecording.insert(_connection, items)
  }

  public override suspend fun update(vararg items: Recording): Unit = performSuspending(db, false,
      true) { _connection ->
    __updateAdapterOfRecording.handleMultiple(_connection, items)
  }

  /**
   * Returns the total number of rows removed, and items with no matching recordingId add zero to
   * it.
   */
  public override suspend fun delete(vararg items: Recording): Int = performSuspending(db, false,
      true) { _connection ->
    __deletionAdapterOfRecording.handleMultiple(_connection, items)
  }

  public companion object {
    /**
     * Empty because every Recording column binds with plain Long and String calls, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
