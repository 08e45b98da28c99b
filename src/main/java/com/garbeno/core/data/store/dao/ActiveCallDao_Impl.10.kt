package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "LocalVariableName", "RemoveRedundantQualifierName", "UNNECESSARY_SAFE_CALL", "USELESS_ELVIS", "REDUNDANT_ELSE_IN_WHEN", "REDUNDANT_NULLABLE"])
public class ActiveCallDao_Impl(
  __db: RoomDatabase,
) : ActiveCallDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfActiveCall: EntityInsertAdapter<ActiveCall>
  init {
    this.__db = __db
    this.__insertionAdapterOfActiveCall = object : EntityInsertAdapter<ActiveCall>() {
      protected override fun createQuery(): String {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a fresh rowid for entities
        // that have not been saved yet. With OR IGNORE, a row that breaks a constraint is skipped
        // silently instead of raising an error.
        val _stmt: String = "INSERT OR IGNORE INTO `ActiveCall` (`id`,`uuid`,`sl`,`initialType`,`previousType`,`currentType`,`localCallState`,`remoteCallState`,`errorCode`,`contactId`,`phoneNumber`,`contactKey`,`targetKey`,`phoneContactId`,`phoneLookupId`,`phoneDisplayName`,`entryPointCallId`,`entryPointAddInfo`,`entryPointDestination`,`latestActiveProviderId`,`providerCount`,`startTime`,`answeredTime`,`endTime`,`entityVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        return _stmt
      }

      // Bind indexes are 1-based and must follow the column order of the INSERT above. Adding or
      // reordering a column means shifting every index after it.
      protected override fun bind(statement: SQLiteStatement, entity: ActiveCall) {
        // An id of 0 reaches the SQL as NULL through `nullif`, which triggers auto-generation.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.uuid)
        statement.bindText(3, entity.sl)
        statement.bindLong(4, entity.initialType.toLong())
        // Nullable columns bind an explicit NULL. Skipping the index would leave that parameter
        // unbound.
        val _tmpPreviousType: Long? = entity.previousType?.toLong()
        if (_tmpPreviousType == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpPreviousType)
        }
        statement.bindLong(6, entity.currentType.toLong())
        statement.bindText(7, entity.localCallState)
        statement.bindText(8, entity.remoteCallState)
        statement.bindLong(9, entity.errorCode.toLong())
        val _tmpContactId: Long? = entity.contactId
        if (_tmpContactId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpContactId)
        }
        statement.bindText(11, entity.phoneNumber)
        statement.bindText(12, entity.contactKey)
        statement.bindText(13, entity.targetKey)
        statement.bindText(14, entity.phoneContactId)
        val _tmpPhoneLookupId: Long? = entity.phoneLookupId
        if (_tmpPhoneLookupId == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpPhoneLookupId)
        }
        val _tmpPhoneDisplayName: String? = entity.phoneDisplayName
        if (_tmpPhoneDisplayName == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPhoneDisplayName)
        }
        statement.bindLong(17, entity.entryPointCallId)
        val _tmpEntryPointAddInfo: String? = entity.entryPointAddInfo
        if (_tmpEntryPointAddInfo == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpEntryPointAddInfo)
        }
        val _tmpEntryPointDestination: String? = entity.entryPointDestination
        if (_tmpEntryPointDestination == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpEntryPointDestination)
        }
        statement.bindText(20, entity.latestActiveProviderId)
        statement.bindLong(21, entity.providerCount.toLong())
        statement.bindLong(22, entity.startTime)
        val _tmpAnsweredTime: Long? = entity.answeredTime
        if (_tmpAnsweredTime == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpAnsweredTime)
        }
        val _tmpEndTime: Long? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpEndTime)
        }
        statement.bindLong(25, entity.entityVersion.toLong())
      }
    }
  }

  /**
   * Sets the local call state of the call with the given uuid and returns the number of changed rows.
   */
  private fun executeUpdate(
    _sql: String,
    state: String,
    uuid: String,
    _connection: SQLiteConnection,
  ): Int {
    // The statement is closed in `finally`, so it is released even when `step()` throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, state)
      _stmt.bindText(2, uuid)
      _stmt.step()
      // Counts only the rows changed by this UPDATE, and is 0 when no row has the given uuid.
      return getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public override fun observeById(id: Long): Flow<ActiveCall?> {
    val _sql: String = "SELECT * FROM ActiveCall WHERE id = ?"
    // The flow re-runs the query and emits again each time the ActiveCall table is invalidated by
    // a write.
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      readActiveCall(_sql, id, _connection)
    })
  }

  /**
   * This read runs on a read-only connection inside a transaction. The write methods pass false
   * for the read-only flag.
   */
  public override suspend fun getByUuid(uuid: String): ActiveCall? = performSuspending(__db, true, true,
      { _connection ->
    val _sql: String = "SELECT * FROM ActiveCall WHERE uuid = ? LIMIT 1"
    fetchActiveCallByUuid(_sql, uuid, _connection)
  })

  /**
   * One placeholder is added per state, so the SQL changes with the argument count. With no
   * states, SQLite treats `IN ()` as an empty set and the flow emits empty lists.
   */
  public override fun observeByLocalStates(vararg localState: LocalCallState): Flow<List<ActiveCall>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ActiveCall WHERE localCallState IN (")
    appendPlaceholders(_stringBuilder, localState.size)
    _stringBuilder.append(")")
    // The SQL is built once per call and reused for every emission of the flow.
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      queryActiveCallsByLocalStates(_sql, localState, _connection)
    })
  }

  public override fun observeAll(): Flow<List<ActiveCall>> {
    val _sql: String = "SELECT * FROM ActiveCall"
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      queryAllActiveCalls(_sql, _connection)
    })
  }

  public override suspend fun getById(id: Long): ActiveCall? = performSuspending(__db, true, true,
      { _connection ->
    val _sql: String = "SELECT * FROM ActiveCall WHERE id = ?"
    fetchActiveCallById(_sql, id, _connection)
  })

  /**
   * Returns how many rows were deleted, and 0 when the uuid is unknown.
   */
  public override suspend fun deleteByUuid(uuid: String): Int = performSuspending(__db, false, true,
      { _connection ->
    val _sql: String = "DELETE FROM ActiveCall WHERE uuid = ?"
    executeUpdateCount(_sql, uuid, _connection)
  })

  public override suspend fun findMatching(
    phoneNumber: String,
    contactKey: String,
    targetKey: String,
  ): List<ActiveCall> = performSuspending(__db, true, true, { _connection ->
    val _sql: String = "\n        SELECT * FROM ActiveCall WHERE phoneNumber = ?\n        AND contactKey = ? AND targetKey = ?\n    "
    // All three keys must match exactly. A call that differs in any one of them is not returned.
    queryActiveCalls(_sql, phoneNumber, contactKey, targetKey, _connection)
  })

  public override suspend fun updateErrorCode(uuid: String, errorCode: CallingErrorCode): Unit =
      performSuspending(__db, false, true, { _connection ->
    val _sql: String = "UPDATE ActiveCall SET errorCode = ? WHERE uuid = ?"
    executeErrorCodeUpdate(_sql, errorCode, uuid, _connection)
  })

  public override suspend fun insertAll(items: Array<out ActiveCall>): Unit = performSuspending(__db,
      false, true, { _connection ->
    __insertionAdapterOfActiveCall.insert(_connection, items)
  })

  public override fun observeByRemoteStates(vararg callState: RemoteCallState): Flow<List<ActiveCall>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ActiveCall WHERE remoteCallState IN (")
    appendPlaceholders(_stringBuilder, callState.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      queryActiveCallsByRemoteStates(_sql, callState, _connection)
    })
  }

  /**
   * Returns the total number of rows changed. Entities whose id is not in the table add nothing to
   * it.
   */
  public override suspend fun updateAll(items: Array<out ActiveCall>): Int = performSuspending(__db,
      false, true, { _connection ->
    updateActiveCalls(this, items, _connection)
  })

  public override fun observeByEntryPointCallId(entryPointCallId: Long): Flow<List<ActiveCall>> {
    val _sql: String = "SELECT * FROM ActiveCall WHERE entryPointCallId = ?"
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      readActiveCalls(_sql, entryPointCallId, _connection)
    })
  }

  /**
   * The state is written as given. No check is made that it names a valid local call state.
   */
  public override suspend fun updateState(uuid: String, state: String): Int = performSuspending(__db,
      false, true, { _connection ->
    val _sql: String = "UPDATE ActiveCall SET localCallState = ? WHERE uuid = ?"
    executeUpdate(_sql, state, uuid, _connection)
  })

  public override fun observeByUuid(uuid: String): Flow<ActiveCall?> {
    // LIMIT 1 returns at most one row. If several rows share a uuid, which one comes back is not
    // fixed.
    val _sql: String = "SELECT * FROM ActiveCall WHERE uuid = ? LIMIT 1"
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      readActiveCallByUuid(_sql, uuid, _connection)
    })
  }

  public companion object {
    /**
     * No auto-migration specs are required for this DAO's database.
     */
    public fun getRequiredAutoMigrationSpecs(): List<KClass<*>> = emptyList()
  }
}
