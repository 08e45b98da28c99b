/*
 * Reads and writes rows of the ThreadMember table, most of them matched by feedKey, with
 * updateDateAccessed matching on id instead. Whole entities are written through the INSERT OR
 * REPLACE adapter (insert and update) or removed through the feedKey delete adapter. Twelve
 * columns are bound, and memberNames is stored as JSON text through the lazily fetched converter.
 * Reads map the same columns back and parse that text. Non-suspend methods block the calling
 * thread through performBlocking and suspend ones run through performSuspending; every write runs
 * in a transaction. The two observe methods return Flows that rerun their query after any write to
 * ThreadMember, so each counter change made here reaches them.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.SimpleThreadMember
import com.garbeno.core.data.store.model.ThreadMember
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class ThreadMemberDao_Impl(
    __db: RoomDatabase,
) : ThreadMemberDao {
  /**
   * Fetched from the database's registered type converters on first use, not at construction;
   * checkNotNull throws IllegalStateException if no CollectionConverter was registered, the one
   * class getRequiredConverters below names.
   */
  private val converter: CollectionConverter by lazy { checkNotNull(__db.getTypeConverter(CollectionConverter::class)) }

  private val db: RoomDatabase = __db

  /**
   * Used by both insert and update: INSERT OR REPLACE removes any stored row that conflicts on a
   * unique key before adding the new one, so writing an existing member replaces every column
   * instead of failing.
   */
  private val __insertAdapterOfThreadMember: EntityInsertAdapter<ThreadMember> = object :
      EntityInsertAdapter<ThreadMember>() {
    protected override fun createQuery(): String {
      return "INSERT OR REPLACE INTO `ThreadMember` (`count`,`dateAccessed`,`dateAdded`,`dateModified`,`feedKey`,`feedTargetKey`,`id`,`memberKey`,`memberNames`,`memberShortKey`,`mentionsCount`,`unread`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    // Parameter indexes 1 to 12 follow the column list in createQuery exactly, so adding or
    // reordering a column means changing both; nullable dateModified and a null JSON result are
    // bound as SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: ThreadMember) {
      statement.bindLong(1, entity.count.toLong())
      statement.bindLong(2, entity.dateAccessed)
      statement.bindLong(3, entity.dateAdded)
      val _tmpDateModified: Long? = entity.dateModified
      if (_tmpDateModified == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpDateModified)
      }
      statement.bindText(5, entity.feedKey)
      statement.bindText(6, entity.feedTargetKey)
      statement.bindText(7, entity.id)
      statement.bindText(8, entity.memberKey)
      val _tmpMemberNames: List<SimpleThreadMember>? = entity.memberNames
      // The list is kept as one text column made by threadMembersToJson and read back by
      // parseThreadMembers in the queries below, so the two converter methods must stay inverse to
      // each other.
      val _tmpMemberNamesJsonString: String? = converter.threadMembersToJson(_tmpMemberNames)
      if (_tmpMemberNamesJsonString == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpMemberNamesJsonString)
      }
      statement.bindText(10, entity.memberShortKey)
      statement.bindLong(11, entity.mentionsCount.toLong())
      statement.bindLong(12, entity.unread.toLong())
    }
  }

  /**
   * Matches on feedKey only, so delete() removes the row sharing the given object's feedKey
   * whatever its other columns hold.
   */
  private val __deleteAdapterOfThreadMember: EntityDeleteOrUpdateAdapter<ThreadMember> = object :
      EntityDeleteOrUpdateAdapter<ThreadMember>() {
    protected override fun createQuery(): String {
      return "DELETE FROM `ThreadMember` WHERE `feedKey` = ?"
    }

    protected override fun bind(statement: SQLiteStatement, entity: ThreadMember) {
      statement.bindText(1, entity.feedKey)
    }
  }

  /**
   * Binds all twelve columns like the insert adapter, then the entity's feedKey again as parameter
   * 13 for the WHERE clause; OR REPLACE lets the update overwrite a row it would otherwise collide
   * with on a unique key.
   */
  private val __updateAdapterOfThreadMember: EntityDeleteOrUpdateAdapter<ThreadMember> = object :
      EntityDeleteOrUpdateAdapter<ThreadMember>() {
    protected override fun createQuery(): String {
      return "UPDATE OR REPLACE `ThreadMember` SET `count` = ?,`dateAccessed` = ?,`dateAdded` = ?,`dateModified` = ?,`feedKey` = ?,`feedTargetKey` = ?,`id` = ?,`memberKey` = ?,`memberNames` = ?,`memberShortKey` = ?,`mentionsCount` = ?,`unread` = ? WHERE `feedKey` = ?"
    }

    protected override fun bind(statement: SQLiteStatement, entity: ThreadMember) {
      statement.bindLong(1, entity.count.toLong())
      statement.bindLong(2, entity.dateAccessed)
      statement.bindLong(3, entity.dateAdded)
      val _tmpDateModified: Long? = entity.dateModified
      if (_tmpDateModified == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpDateModified)
      }
      statement.bindText(5, entity.feedKey)
      statement.bindText(6, entity.feedTargetKey)
      statement.bindText(7, entity.id)
      statement.bindText(8, entity.memberKey)
      val _tmpMemberNames: List<SimpleThreadMember>? = entity.memberNames
      val _tmpMemberNamesJsonString: String? = converter.threadMembersToJson(_tmpMemberNames)
      if (_tmpMemberNamesJsonString == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpMemberNamesJsonString)
      }
      statement.bindText(10, entity.memberShortKey)
      statement.bindLong(11, entity.mentionsCount.toLong())
      statement.bindLong(12, entity.unread.toLong())
      statement.bindText(13, entity.feedKey)
    }
  }

  /**
   * Reads synchronously on the calling thread on a read-only connection without a transaction;
   * returns null when no row has this feedKey, and only the first row if several match.
   */
  public override fun findByParentFeedKey(parentFeedKey: String): ThreadMember? {
    val _sql: String = "SELECT * FROM ThreadMember WHERE ? = feedKey"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentFeedKey)
        // SELECT * gives no fixed column order, so each index is looked up by name;
        // getColumnIndexOrThrow throws if the table lacks the column.
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfDateAccessed: Int = getColumnIndexOrThrow(_stmt, "dateAccessed")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedTargetKey: Int = getColumnIndexOrThrow(_stmt, "feedTargetKey")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberKey: Int = getColumnIndexOrThrow(_stmt, "memberKey")
        val _columnIndexOfMemberNames: Int = getColumnIndexOrThrow(_stmt, "memberNames")
        val _columnIndexOfMemberShortKey: Int = getColumnIndexOrThrow(_stmt, "memberShortKey")
        val _columnIndexOfMentionsCount: Int = getColumnIndexOrThrow(_stmt, "mentionsCount")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        val _result: ThreadMember?
        if (_stmt.step()) {
          val _tmpCount: Long
          _tmpCount = _stmt.getLong(_columnIndexOfCount)
          val _tmpDateAccessed: Long
          _tmpDateAccessed = _stmt.getLong(_columnIndexOfDateAccessed)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmpDateModified = null
          } else {
            _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          }
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedTargetKey: String
          _tmpFeedTargetKey = _stmt.getText(_columnIndexOfFeedTargetKey)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMemberKey: String
          _tmpMemberKey = _stmt.getText(_columnIndexOfMemberKey)
          var _tmpMemberNames: List<SimpleThreadMember>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMemberNames)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMemberNames)
          }
          _tmpMemberNames = converter.parseThreadMembers(_tmp)
          val _tmpMemberShortKey: String
          _tmpMemberShortKey = _stmt.getText(_columnIndexOfMemberShortKey)
          val _tmpMentionsCount: Int
          // Stored as a 64-bit integer but narrowed to Int; values above Int.MAX_VALUE would wrap.
          _tmpMentionsCount = _stmt.getLong(_columnIndexOfMentionsCount).toInt()
          val _tmpUnread: Long
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread)
          _result =
              ThreadMember(_tmpCount,_tmpDateAccessed,_tmpDateAdded,_tmpDateModified,_tmpFeedKey,_tmpFeedTargetKey,_tmpId,_tmpMemberKey,_tmpMemberNames,_tmpMemberShortKey,_tmpMentionsCount,_tmpUnread)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row mapping as findByParentFeedKey, but as a Flow that reruns whenever
   * ThreadMember is written, emitting null while no row matches, e.g. right after
   * deleteByParentFeedKey.
   */
  public override fun observeByParentFeedKey(parentFeedKey: String): Flow<ThreadMember?> {
    val _sql: String = "SELECT * FROM ThreadMember WHERE ? = feedKey"
    return createFlow(db, false, arrayOf("ThreadMember")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentFeedKey)
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfDateAccessed: Int = getColumnIndexOrThrow(_stmt, "dateAccessed")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedTargetKey: Int = getColumnIndexOrThrow(_stmt, "feedTargetKey")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMemberKey: Int = getColumnIndexOrThrow(_stmt, "memberKey")
        val _columnIndexOfMemberNames: Int = getColumnIndexOrThrow(_stmt, "memberNames")
        val _columnIndexOfMemberShortKey: Int = getColumnIndexOrThrow(_stmt, "memberShortKey")
        val _columnIndexOfMentionsCount: Int = getColumnIndexOrThrow(_stmt, "mentionsCount")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        val _result: ThreadMember?
        if (_stmt.step()) {
          val _tmpCount: Long
          _tmpCount = _stmt.getLong(_columnIndexOfCount)
          val _tmpDateAccessed: Long
          _tmpDateAccessed = _stmt.getLong(_columnIndexOfDateAccessed)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmpDateModified = null
          } else {
            _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          }
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedTargetKey: String
          _tmpFeedTargetKey = _stmt.getText(_columnIndexOfFeedTargetKey)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMemberKey: String
          _tmpMemberKey = _stmt.getText(_columnIndexOfMemberKey)
          var _tmpMemberNames: List<SimpleThreadMember>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMemberNames)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMemberNames)
          }
          _tmpMemberNames = converter.parseThreadMembers(_tmp)
          val _tmpMemberShortKey: String
          _tmpMemberShortKey = _stmt.getText(_columnIndexOfMemberShortKey)
          val _tmpMentionsCount: Int
          _tmpMentionsCount = _stmt.getLong(_columnIndexOfMentionsCount).toInt()
          val _tmpUnread: Long
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread)
          _result =
              ThreadMember(_tmpCount,_tmpDateAccessed,_tmpDateAdded,_tmpDateModified,_tmpFeedKey,_tmpFeedTargetKey,_tmpId,_tmpMemberKey,_tmpMemberNames,_tmpMemberShortKey,_tmpMentionsCount,_tmpUnread)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the given value as is, unlike incrementCountAndMarkUnread, which forces unread to 1; if
   * no row matches, nothing changes and no error is raised.
   */
  public override fun updateUnread(unread: Int, parentFeedKey: String) {
    val _sql: String = "UPDATE ThreadMember SET unread = ? WHERE `feedKey` = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, unread.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, parentFeedKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByParentFeedKey(parentFeedKey: String) {
    val _sql: String = "DELETE FROM ThreadMember WHERE ? = feedKey"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentFeedKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun incrementMentionsCount(parentFeedKey: String) {
    // Incrementing inside SQL avoids reading the counter into Kotlin and writing it back, so two
    // calls add 2 in total.
    val _sql: String =
        "UPDATE ThreadMember SET mentionsCount = mentionsCount + 1 WHERE `feedKey` = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentFeedKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Aggregates over the whole table, so observers get one fresh summary whenever any row changes.
   */
  public override fun observeUnreadTuples(): Flow<ThreadMemberUnreadTuple> {
    // An aggregate without GROUP BY returns one row even for an empty table, and COALESCE turns
    // the NULL sums of no rows into 0: no rows give (0, 0, 0); rows with unread 1, 0, 1 and
    // mentionsCount 2, 0, 3 give (3, 2, 5).
    val _sql: String = """
        SELECT COUNT(*) AS threadsCount, COALESCE(SUM(unread), 0) AS unread, COALESCE(SUM(mentionsCount), 0) AS mentionsCount 
        FROM ThreadMember
        """
    return createFlow(db, false, arrayOf("ThreadMember")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are fixed because the SELECT lists exactly these three columns in this order.
        val _columnIndexOfThreadsCount: Int = 0
        val _columnIndexOfUnread: Int = 1
        val _columnIndexOfMentionsCount: Int = 2
        val _result: ThreadMemberUnreadTuple
        if (_stmt.step()) {
          val _tmpThreadsCount: Int
          _tmpThreadsCount = _stmt.getLong(_columnIndexOfThreadsCount).toInt()
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          val _tmpMentionsCount: Int
          _tmpMentionsCount = _stmt.getLong(_columnIndexOfMentionsCount).toInt()
          _result = ThreadMemberUnreadTuple(_tmpThreadsCount,_tmpUnread,_tmpMentionsCount)
        } else {
          // error() throws IllegalStateException inside the flow if no row arrives.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.garbeno.core.`data`.store.dao.ThreadMemberUnreadTuple>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * handleMultiple runs the feedKey delete once per object and returns the rows removed across all
   * of them; two objects sharing one stored feedKey give 1, as the second finds nothing left.
   */
  public override suspend fun delete(vararg obj: ThreadMember): Int {
    return performSuspending(db, false, true) { _connection ->
      __deleteAdapterOfThreadMember.handleMultiple(_connection, obj)
    }
  }

  /**
   * Every object goes through INSERT OR REPLACE in the same write transaction, so a member already
   * stored under a conflicting key is overwritten.
   */
  public override suspend fun insert(vararg obj: ThreadMember) {
    return performSuspending(db, false, true) { _connection ->
      __insertAdapterOfThreadMember.insert(_connection, obj)
    }
  }

  /**
   * Matches on id, not feedKey; a row with count 5, unread 1 and mentionsCount 2 becomes 0, 0, 0
   * with the new dateAccessed.
   */
  public override suspend fun updateDateAccessed(id: String, dateAccessed: Long) {
    val _sql: String = """
        UPDATE ThreadMember SET unread = 0, mentionsCount = 0, count = 0, dateAccessed = ?  WHERE `id` = ?
        """
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dateAccessed)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * EXISTS yields one row holding 0 or 1, so the result is true only for 1; the else branch covers
   * a missing row.
   */
  public override suspend fun isMember(parentFeedKey: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM `ThreadMember` WHERE `feedKey` = ?)"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentFeedKey)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the feedKey value of every row, in no defined order since there is no ORDER BY; an
   * empty table gives an empty list.
   */
  public override suspend fun getAllIds(): List<String> {
    val _sql: String = "SELECT feedKey FROM ThreadMember"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null both when no row has this feedKey and when its dateModified is NULL, so callers
   * cannot tell these cases apart.
   */
  public suspend fun getDateModified(feedKey: String): Long? {
    val _sql: String = "SELECT `dateModified` FROM ThreadMember WHERE `feedKey` = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, feedKey)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets dateModified directly; since date is a non-null Long, this never writes NULL, and
   * getDateModified reads the value back.
   */
  public override suspend fun updateDateForFeed(date: Long, feedKey: String) {
    val _sql: String = "UPDATE ThreadMember SET `dateModified` = ? WHERE `feedKey` = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        _argIndex = 2
        _stmt.bindText(_argIndex, feedKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No WHERE clause: zeroes the three counters on every row in one statement, leaving dates and
   * keys alone.
   */
  public fun resetAllCounters() {
    val _sql: String = "UPDATE ThreadMember SET mentionsCount = 0, unread = 0, count = 0"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * count grows by one per call while unread is set to 1 rather than incremented: count 4 and
   * unread 0 become 5 and 1, and a second call gives 6 and 1.
   */
  public override fun incrementCountAndMarkUnread(parentFeedKey: String) {
    val _sql: String = "UPDATE ThreadMember SET count = count + 1, unread = 1 WHERE `feedKey` = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentFeedKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Its callers store a member the server has just answered (GetThreadMemberUseCaseImpl, joinThread,
   * NewThreadMessageUseCaseImpl, AddThreadMembershipPayloadProcessorImpl: "membership inserted"),
   * which may not be stored yet: a new row is added, a stored one replaced.
   */
  public override suspend fun update(vararg obj: ThreadMember) {
    // Goes through the insert adapter, not the UPDATE adapter above, which would only touch a row
    // already stored under the entity's feedKey.
    return performSuspending(db, false, true) { _connection ->
      __insertAdapterOfThreadMember.insert(_connection, obj)
    }
  }

  /**
   * Empties the table in one write transaction; afterwards observeUnreadTuples emits (0, 0, 0) and
   * observeByParentFeedKey emits null.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM ThreadMember"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears mentions only; clearMentions below also clears unread.
   */
  public override fun resetMentions(parentFeedKey: String) {
    val _sql: String = "UPDATE ThreadMember SET mentionsCount = 0 WHERE `feedKey` = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentFeedKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearMentions(parentFeedKey: String) {
    val _sql: String = "UPDATE ThreadMember SET mentionsCount = 0, unread = 0 WHERE `feedKey` = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentFeedKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * dateAccessed is read without a NULL check, so null here only means no row has this feedKey.
   */
  public override suspend fun getDateAccessed(feedKey: String): Long? {
    val _sql: String = "SELECT `dateAccessed` FROM ThreadMember WHERE `feedKey` = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, feedKey)
        val _result: Long?
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets an absolute value, unlike incrementMentionsCount; the Int is widened to Long for binding.
   */
  public override fun updateMentionsCount(mentionsCount: Int, parentFeedKey: String) {
    val _sql: String = "UPDATE ThreadMember SET mentionsCount = ? WHERE `feedKey` = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mentionsCount.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, parentFeedKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Names CollectionConverter as the one converter class this DAO needs, matching what the lazy
   * converter field fetches.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(CollectionConverter::class)
  }
}
