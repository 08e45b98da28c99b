/*
 * Stores Group rows and two single-column id tables, OperatorOfGroup and MemberOfCoachingTeam, in
 * SQLite through Room, and turns rows back into Group and GroupWithOperator objects. Writes go
 * through the insert, update and delete adapters or through hand-prepared statements, run by
 * performSuspending on a writable connection inside a transaction. One-shot reads use a read-only
 * connection. The observe methods hand the same decoding to createFlow, which runs it again when a
 * listed table changes. The GroupWithOperator ones scan their rows twice so populateOperators can
 * look up every operator id in one batch between the passes.
 */
package com.garbeno.core.data.store.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.DidsDetail
import com.garbeno.core.data.store.model.Group
import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.data.store.model.MemberOfCoachingTeam
import com.garbeno.core.data.store.model.OperatorOfGroup
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every method prepares its own statement on the connection Room hands it and closes that
 * statement in a finally block. A query that throws partway therefore still releases the statement
 * before performSuspending or createFlow finishes with the connection. The suppressions only
 * silence warnings about the casts and the underscore-prefixed local names; they change no
 * behavior.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "unchecked_cast")
public class GroupDao_Impl(
  __db: RoomDatabase,
) : GroupDao {
  /**
   * This is the one handle every method passes to performSuspending,
   * performInTransactionSuspending and createFlow. It supplies connections and the
   * CollectionConverter instance. It is also where table changes are reported, which is what makes
   * the observe flows query again.
   */
  private val __db: RoomDatabase = __db

  /**
   * The converter is resolved on first use rather than in the constructor, so the database is
   * asked for it only when a Group is first bound or decoded. checkNotNull throws
   * IllegalStateException if the database has no CollectionConverter registered. Kotlin's default
   * lazy is synchronized, so two threads that bind or decode at the same moment still share one
   * cached instance for the DAO's lifetime.
   */
  private val __converterProvider: Lazy<CollectionConverter> = lazy {
    checkNotNull(__db.getTypeConverter(CollectionConverter::class))}

  /**
   * Every bind of didsDetails and every decode of that column calls this, so all reads and writes
   * go through the same converter instance held by __converterProvider.
   */
  private fun __collectionConverter(): CollectionConverter = __converterProvider.value

  /**
   * Writes a whole Group row with INSERT OR REPLACE. When the new row conflicts with a stored one,
   * SQLite deletes the stored row and inserts the new one instead of failing. Nothing is merged:
   * every column, unread included, takes its value from the passed object, so re-inserting a group
   * with unread 0 clears a counter that saveSetting had raised.
   */
  private val __insertAdapterOfGroup: EntityInsertAdapter<Group> = object : EntityInsertAdapter<Group>() {
    // The 34 column names are listed in the same order as bind positions 1 to 34. Adding, removing
    // or moving a Group field means changing this list, the placeholder count and every index in
    // bind together; otherwise values land in the wrong columns.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Group` (`id`,`adminAllowedToEavesdrop`,`allowQueuing`,`callerId`,`canEdit`,`canSetAgentAvailability`,`country`,`didsDetails`,`displayCallerId`,`displayName`,`displayPrimaryFax`,`displayPrimaryPhone`,`displayUberPhone`,`extension`,`groupId`,`imageUrl`,`isAdmin`,`isDigital`,`isTarget`,`isTrainee`,`key`,`mayPark`,`name`,`officeId`,`primaryFax`,`primaryPhone`,`principalKey`,`shortKey`,`shortName`,`state`,`tabName`,`type`,`uberPhone`,`unread`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds positions 1 to 34 one field at a time. Nullable fields go through a null check and get
    // bindNull when absent, so the column holds SQL NULL. The non-null fields id, isAdmin, key,
    // mayPark, tabName and unread are bound directly with no null branch.
    protected override fun bind(statement: SQLiteStatement, `value`: Group) {
      // id takes position 1 and is the column the delete and update adapters match on, so it
      // identifies the row for every later write.
      statement.bindText(1, value.id)
      // Nullable Booleans become 1, 0 or null before binding, so the column keeps three states.
      // true binds 1, false binds 0, and a missing value binds NULL, which every decoder turns
      // back into null rather than false.
      val _tmpAdminAllowedToEavesdrop: Int? = value.adminAllowedToEavesdrop?.let { if (it) 1 else 0 }
      if (_tmpAdminAllowedToEavesdrop == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpAdminAllowedToEavesdrop.toLong())
      }
      val _tmpAllowQueuing: Int? = value.allowQueuing?.let { if (it) 1 else 0 }
      if (_tmpAllowQueuing == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpAllowQueuing.toLong())
      }
      // Nullable text fields such as callerId follow one pattern: a null value binds SQL NULL and
      // any other string, the empty string included, is stored as text.
      val _tmpCallerId: String? = value.callerId
      if (_tmpCallerId == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpCallerId)
      }
      val _tmpCanEdit: Int? = value.canEdit?.let { if (it) 1 else 0 }
      if (_tmpCanEdit == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpCanEdit.toLong())
      }
      val _tmpCanSetAgentAvailability: Int? = value.canSetAgentAvailability?.let { if (it) 1 else 0 }
      if (_tmpCanSetAgentAvailability == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpCanSetAgentAvailability.toLong())
      }
      val _tmpCountry: String? = value.country
      if (_tmpCountry == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpCountry)
      }
      // didsDetails is stored as the text that the converter's didsDetailsToJson returns for the
      // list. When that call returns null the column is set to NULL, and the decoders then skip
      // parseDidsDetails and give the Group a null list.
      val _tmpDidsDetails: String? = __collectionConverter().didsDetailsToJson(value.didsDetails)
      if (_tmpDidsDetails == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpDidsDetails)
      }
      val _tmpDisplayCallerId: String? = value.displayCallerId
      if (_tmpDisplayCallerId == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpDisplayCallerId)
      }
      val _tmpDisplayName: String? = value.displayName
      if (_tmpDisplayName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDisplayName)
      }
      val _tmpDisplayPrimaryFax: String? = value.displayPrimaryFax
      if (_tmpDisplayPrimaryFax == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpDisplayPrimaryFax)
      }
      val _tmpDisplayPrimaryPhone: String? = value.displayPrimaryPhone
      if (_tmpDisplayPrimaryPhone == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpDisplayPrimaryPhone)
      }
      val _tmpDisplayUberPhone: String? = value.displayUberPhone
      if (_tmpDisplayUberPhone == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpDisplayUberPhone)
      }
      val _tmpExtension: String? = value.extension
      if (_tmpExtension == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpExtension)
      }
      // groupId and officeId are nullable Longs and are bound as SQLite integers with no
      // conversion; getOrderById later reads groupId back on its own.
      val _tmpGroupId: Long? = value.groupId
      if (_tmpGroupId == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpGroupId)
      }
      val _tmpImageUrl: String? = value.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpImageUrl)
      }
      // isAdmin is non-null, so it always binds 1 or 0 and never NULL, and the decoders read it
      // without an isNull check.
      val _tmp: Int = if (value.isAdmin) 1 else 0
      statement.bindLong(17, _tmp.toLong())
      val _tmpIsDigital: Int? = value.isDigital?.let { if (it) 1 else 0 }
      if (_tmpIsDigital == null) {
        statement.bindNull(18)
      } else {
        statement.bindLong(18, _tmpIsDigital.toLong())
      }
      val _tmpIsTarget: Int? = value.isTarget?.let { if (it) 1 else 0 }
      if (_tmpIsTarget == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpIsTarget.toLong())
      }
      val _tmpIsTrainee: Int? = value.isTrainee?.let { if (it) 1 else 0 }
      if (_tmpIsTrainee == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpIsTrainee.toLong())
      }
      // key is non-null text. updateUnread, deleteGroupByKey, saveSetting and resetUnread all
      // select rows by this column rather than by id, and each of them changes every row that
      // shares the key.
      statement.bindText(21, value.key)
      // mayPark is non-null and is bound the same way as isAdmin; observeHasOperator emits this
      // column as its Boolean.
      val _tmp_1: Int = if (value.mayPark) 1 else 0
      statement.bindLong(22, _tmp_1.toLong())
      val _tmpName: String? = value.name
      if (_tmpName == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpName)
      }
      val _tmpOfficeId: Long? = value.officeId
      if (_tmpOfficeId == null) {
        statement.bindNull(24)
      } else {
        statement.bindLong(24, _tmpOfficeId)
      }
      val _tmpPrimaryFax: String? = value.primaryFax
      if (_tmpPrimaryFax == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpPrimaryFax)
      }
      val _tmpPrimaryPhone: String? = value.primaryPhone
      if (_tmpPrimaryPhone == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpPrimaryPhone)
      }
      val _tmpPrincipalKey: String? = value.principalKey
      if (_tmpPrincipalKey == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmpPrincipalKey)
      }
      val _tmpShortKey: String? = value.shortKey
      if (_tmpShortKey == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpShortKey)
      }
      val _tmpShortName: String? = value.shortName
      if (_tmpShortName == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpShortName)
      }
      val _tmpState: String? = value.state
      if (_tmpState == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpState)
      }
      // tabName is non-null and bound directly, so every stored row has text in this column.
      statement.bindText(31, value.tabName)
      val _tmpType: String? = value.type
      if (_tmpType == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpType)
      }
      val _tmpUberPhone: String? = value.uberPhone
      if (_tmpUberPhone == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpUberPhone)
      }
      // unread is an Int widened to Long for bindLong. The counter methods near the end of the
      // class change this column in place without passing through the adapter.
      statement.bindLong(34, value.unread.toLong())
    }
  }

  /**
   * Records one group id per row in OperatorOfGroup. The relation queries, observeDepartments and
   * observeContainsId compare this text with Group.id, so an entry counts only if it matches a
   * stored group's id.
   */
  private val __insertAdapterOfOperatorOfGroup: EntityInsertAdapter<OperatorOfGroup> = object : EntityInsertAdapter<OperatorOfGroup>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OperatorOfGroup` (`groupId`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, `value`: OperatorOfGroup) {
      // The single placeholder takes the group id; the OperatorOfGroup object has no other field
      // to bind.
      statement.bindText(1, value.groupId)
    }
  }

  /**
   * Stores a teamId (the table's one column). OR REPLACE overwrites a conflicting row instead of failing.
   */
  private val __insertAdapterOfMemberOfCoachingTeam: EntityInsertAdapter<MemberOfCoachingTeam> = object : EntityInsertAdapter<MemberOfCoachingTeam>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MemberOfCoachingTeam` (`teamId`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, `value`: MemberOfCoachingTeam) {
      // observeAll compares this teamId with Group.id, so a coaching_team group is emitted only
      // while its id is stored here.
      statement.bindText(1, value.teamId)
    }
  }

  /**
   * Deletes by id alone and ignores every other field of the passed Group. A stale copy of a group
   * therefore still removes the current row with that id.
   */
  private val __deleteAdapterOfGroup: EntityDeleteOrUpdateAdapter<Group> = object : EntityDeleteOrUpdateAdapter<Group>() {
    protected override fun createQuery(): String = "DELETE FROM `Group` WHERE `id` = ?"

    // Only position 1 is bound, which fills the WHERE id condition; handleMultiple runs this once
    // per item.
    protected override fun bind(statement: SQLiteStatement, `value`: Group) {
      statement.bindText(1, value.id)
    }
  }

  /**
   * UPDATE OR REPLACE rewrites every column of the row whose id matches. If the new values collide
   * with a uniqueness constraint held by another row, SQLite removes that other row rather than
   * failing. A Group whose id has no stored row changes nothing, and handle then reports 0.
   */
  private val __updateAdapterOfGroup: EntityDeleteOrUpdateAdapter<Group> = object : EntityDeleteOrUpdateAdapter<Group>() {
    // Position 1 sets id to the object's id and position 35 holds the id for the WHERE condition.
    // Both get the same value, so an update never moves a row to a different id.
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `Group` SET `id` = ?,`adminAllowedToEavesdrop` = ?,`allowQueuing` = ?,`callerId` = ?,`canEdit` = ?,`canSetAgentAvailability` = ?,`country` = ?,`didsDetails` = ?,`displayCallerId` = ?,`displayName` = ?,`displayPrimaryFax` = ?,`displayPrimaryPhone` = ?,`displayUberPhone` = ?,`extension` = ?,`groupId` = ?,`imageUrl` = ?,`isAdmin` = ?,`isDigital` = ?,`isTarget` = ?,`isTrainee` = ?,`key` = ?,`mayPark` = ?,`name` = ?,`officeId` = ?,`primaryFax` = ?,`primaryPhone` = ?,`principalKey` = ?,`shortKey` = ?,`shortName` = ?,`state` = ?,`tabName` = ?,`type` = ?,`uberPhone` = ?,`unread` = ? WHERE `id` = ?"

    // Binds the same 34 values, in the same order, as the insert adapter's bind, then binds the id
    // again at position 35. The two bind methods must change together, or updated rows would
    // receive shifted values.
    protected override fun bind(statement: SQLiteStatement, `value`: Group) {
      statement.bindText(1, value.id)
      // Booleans are encoded exactly as in the insert bind: true to 1, false to 0, null to NULL.
      // Insert and update therefore store identical data for the same object.
      val _tmpAdminAllowedToEavesdrop: Int? = value.adminAllowedToEavesdrop?.let { if (it) 1 else 0 }
      if (_tmpAdminAllowedToEavesdrop == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpAdminAllowedToEavesdrop.toLong())
      }
      val _tmpAllowQueuing: Int? = value.allowQueuing?.let { if (it) 1 else 0 }
      if (_tmpAllowQueuing == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpAllowQueuing.toLong())
      }
      val _tmpCallerId: String? = value.callerId
      if (_tmpCallerId == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpCallerId)
      }
      val _tmpCanEdit: Int? = value.canEdit?.let { if (it) 1 else 0 }
      if (_tmpCanEdit == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpCanEdit.toLong())
      }
      val _tmpCanSetAgentAvailability: Int? = value.canSetAgentAvailability?.let { if (it) 1 else 0 }
      if (_tmpCanSetAgentAvailability == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpCanSetAgentAvailability.toLong())
      }
      val _tmpCountry: String? = value.country
      if (_tmpCountry == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpCountry)
      }
      // The update path also stores didsDetails as converter text, so a row written by update
      // decodes the same way as one written by insert.
      val _tmpDidsDetails: String? = __collectionConverter().didsDetailsToJson(value.didsDetails)
      if (_tmpDidsDetails == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpDidsDetails)
      }
      val _tmpDisplayCallerId: String? = value.displayCallerId
      if (_tmpDisplayCallerId == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpDisplayCallerId)
      }
      val _tmpDisplayName: String? = value.displayName
      if (_tmpDisplayName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDisplayName)
      }
      val _tmpDisplayPrimaryFax: String? = value.displayPrimaryFax
      if (_tmpDisplayPrimaryFax == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpDisplayPrimaryFax)
      }
      val _tmpDisplayPrimaryPhone: String? = value.displayPrimaryPhone
      if (_tmpDisplayPrimaryPhone == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpDisplayPrimaryPhone)
      }
      val _tmpDisplayUberPhone: String? = value.displayUberPhone
      if (_tmpDisplayUberPhone == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpDisplayUberPhone)
      }
      val _tmpExtension: String? = value.extension
      if (_tmpExtension == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpExtension)
      }
      val _tmpGroupId: Long? = value.groupId
      if (_tmpGroupId == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpGroupId)
      }
      val _tmpImageUrl: String? = value.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpImageUrl)
      }
      // isAdmin is non-null here as well and always binds 1 or 0.
      val _tmp: Int = if (value.isAdmin) 1 else 0
      statement.bindLong(17, _tmp.toLong())
      val _tmpIsDigital: Int? = value.isDigital?.let { if (it) 1 else 0 }
      if (_tmpIsDigital == null) {
        statement.bindNull(18)
      } else {
        statement.bindLong(18, _tmpIsDigital.toLong())
      }
      val _tmpIsTarget: Int? = value.isTarget?.let { if (it) 1 else 0 }
      if (_tmpIsTarget == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpIsTarget.toLong())
      }
      val _tmpIsTrainee: Int? = value.isTrainee?.let { if (it) 1 else 0 }
      if (_tmpIsTrainee == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpIsTrainee.toLong())
      }
      // key is rewritten with the object's value. After an update, the counter methods find the
      // row under the new key.
      statement.bindText(21, value.key)
      val _tmp_1: Int = if (value.mayPark) 1 else 0
      statement.bindLong(22, _tmp_1.toLong())
      val _tmpName: String? = value.name
      if (_tmpName == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpName)
      }
      val _tmpOfficeId: Long? = value.officeId
      if (_tmpOfficeId == null) {
        statement.bindNull(24)
      } else {
        statement.bindLong(24, _tmpOfficeId)
      }
      val _tmpPrimaryFax: String? = value.primaryFax
      if (_tmpPrimaryFax == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpPrimaryFax)
      }
      val _tmpPrimaryPhone: String? = value.primaryPhone
      if (_tmpPrimaryPhone == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpPrimaryPhone)
      }
      val _tmpPrincipalKey: String? = value.principalKey
      if (_tmpPrincipalKey == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmpPrincipalKey)
      }
      val _tmpShortKey: String? = value.shortKey
      if (_tmpShortKey == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpShortKey)
      }
      val _tmpShortName: String? = value.shortName
      if (_tmpShortName == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpShortName)
      }
      val _tmpState: String? = value.state
      if (_tmpState == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpState)
      }
      // tabName is bound directly because the field is non-null.
      statement.bindText(31, value.tabName)
      val _tmpType: String? = value.type
      if (_tmpType == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpType)
      }
      val _tmpUberPhone: String? = value.uberPhone
      if (_tmpUberPhone == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpUberPhone)
      }
      // unread is overwritten with the object's value. An update with an old copy of the group
      // therefore undoes counter changes made since that copy was read.
      statement.bindLong(34, value.unread.toLong())
      // This second bind of id fills the 35th placeholder, the WHERE id = ? condition that picks
      // the row.
      statement.bindText(35, value.id)
    }
  }

  /**
   * Inserts the given groups with the OR REPLACE adapter in one write transaction. Either all rows
   * are stored or, if an exception escapes, none are. A call with no groups commits an empty
   * transaction.
   */
  public override suspend fun insert(vararg groups: Group): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGroup.insert(_connection, groups)
  }

  /**
   * Runs the body that GroupDao declares for this method inside one transaction. Every DAO call
   * that body makes joins that transaction, so a failure partway rolls back any writes it had
   * already made. Observers are told of the change after the commit, so they never see a
   * half-replaced table.
   */
  public override suspend fun replaceAllDepartments(groups: List<Group>): Unit = performInTransactionSuspending(__db) {
    // super@GroupDao_Impl points at GroupDao's own implementation. A plain super call would name
    // the same method inside the lambda, and calling this override instead would reopen the
    // transaction and recurse.
    super@GroupDao_Impl.replaceAllDepartments(groups)
  }

  /**
   * Removes the rows whose type is exactly 'department'. Rows with another type, or with a NULL
   * type, stay, because NULL = 'department' is not true in SQL.
   */
  public override suspend fun deleteGroupDao(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `Group` WHERE `type` = 'department'")
    // step runs the DELETE once; a DELETE returns no rows, so the Boolean result is not needed.
    try {
      _stmt.step()
    } finally {
      // Closing in finally releases the statement even when step throws, before performSuspending
      // ends the transaction.
      _stmt.close()
    }
  }

  /**
   * Reads every Group row once, on a read-only connection and outside a transaction. Unlike the
   * observe methods it does not run again when the table changes. An empty table gives an empty
   * list.
   */
  public override suspend fun getAll(): List<Group> {
    val _sql: String = "SELECT * FROM `Group`"
    // true marks the connection read-only and false asks for no transaction; the single SELECT
    // needs neither locking nor a rollback.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, because SELECT * returns
        // columns in the table's own order. getColumnIndexOrThrow throws at once if a column the
        // Group constructor needs is missing.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // Rows are appended in the order SQLite returns them; this query has no ORDER BY.
        val _result: MutableList<Group> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop. All 34 values are read from the current row before stepping again.
        while (_stmt.step()) {
          val _item: Group
          val _tmpId: String
          // id is read without an isNull check because the Group field is non-null; key and
          // tabName are handled the same way further down.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          // A stored integer becomes true for any value other than 0, so a stored 2 also reads as
          // true. SQL NULL stays null instead of turning into false.
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // parseDidsDetails is called only for non-NULL text. A NULL column yields a null list
          // without touching the converter.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          // isAdmin has no null branch: 0 gives false and any other stored integer gives true.
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          // key is read directly as text because the field is non-null.
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          // unread comes back from SQLite as a Long and is narrowed to Int to match the Group
          // field.
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          // The constructor takes the 34 values in the column-list order of the insert adapter. A
          // change to Group's parameter order must be made here and in every other decoder in this
          // class.
          _item = Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          _result.add(_item)
        }
        // An empty result gives an empty list, never null.
        _result
      } finally {
        // The statement is closed in finally, so a decoding error such as a missing column does
        // not leave it open.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the groupId column of the row whose id matches. null comes back both when no row
   * matches and when that row's groupId is NULL, so the result alone cannot tell the two cases
   * apart.
   */
  public override suspend fun getOrderById(id: String): Long? {
    val _sql: String = "SELECT `groupId` FROM `Group` WHERE id = ?"
    // A one-shot read on a read-only connection; a later change to the row does not update a value
    // already returned.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id fills the only placeholder, position 1.
        _stmt.bindText(_argIndex, id)
        // Only the first matching row is read; the statement is closed without stepping any
        // further.
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else  {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the type column of the row with the given id. The result is null when no row matches
   * or when the stored type is NULL.
   */
  public override suspend fun getNameById(id: String): String? {
    val _sql: String = "SELECT `type` FROM `Group` WHERE `id` = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound to position 1, the query's only placeholder.
        _stmt.bindText(_argIndex, id)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The stored type text is returned as it is, with no mapping to another value.
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else  {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the displayName column for the given id, or null when the id is unknown or the column
   * is NULL. The table is written as `group` in lowercase; SQLite matches table names without
   * regard to case, so this reads the Group table.
   */
  public override suspend fun getKeyById(id: String): String? {
    val _sql: String = "SELECT `displayName` FROM `group` WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // displayName is returned as stored; a group that exists but has no display name also
            // gives null.
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else  {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads one complete Group by id on a read-only connection, or null when none matches. It has no
   * override modifier, so it belongs to this class rather than to GroupDao and can only be called
   * through a GroupDao_Impl reference.
   */
  public suspend fun getById(id: String): Group? {
    val _sql: String = "SELECT * FROM `group` WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding before the column lookup is fine because binding does not change the result
        // columns that getColumnIndexOrThrow inspects.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // At most one row is decoded. If several rows shared the id only the first would be used,
        // and no row gives null.
        val _result: Group?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          // The Group is built with the same 34-argument order as in getAll.
          _result =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
        } else  {
          // No matching row leaves the result null, which is returned as it is.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the groups that have an OperatorOfGroup entry, leaving out call_center and coaching_team
   * types, each paired with its operator record. type != 'x' is not true for NULL, so groups with
   * a NULL type are left out as well.
   */
  public override fun observeWithOperators(): Flow<List<GroupWithOperator>> {
    val _sql: String = """
        SELECT * FROM `Group`
        WHERE `id` IN (SELECT `groupId` FROM `OperatorOfGroup`) 
            AND `type` != 'call_center' 
            AND `type` != 'coaching_team'
        """.trimIndent()
    // createFlow runs the block when a collector starts and again whenever OperatorOfGroup or
    // Group changes. The true argument runs each pass in a transaction, so the row scan and the
    // lookup in populateOperators see the same data.
    return createFlow(__db, true, arrayOf("OperatorOfGroup", "Group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All column positions are resolved before either pass. Both loops read the same
        // statement, so one set of indexes serves both.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // Keys are group ids and values start as null. populateOperators replaces a value only
        // when an OperatorOfGroup row carries that id, and an id seen twice collapses into one
        // key.
        val _collectionGroup: ArrayMap<String, OperatorOfGroup?> = ArrayMap<String, OperatorOfGroup?>()
        // The first pass reads only the id of each row, to collect the keys for the batch lookup.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          _collectionGroup.put(_tmpKey, null)
        }
        // reset moves the statement back to before its first row and keeps its bindings, so the
        // second loop walks the same result set again.
        _stmt.reset()
        // Looks up every collected id with one IN query, or one per chunk of ids when there are
        // more than 999, instead of one query per group.
        populateOperators(_connection, _collectionGroup)
        val _result: MutableList<GroupWithOperator> = mutableListOf()
        // The second pass decodes the full rows, in the same order as the first.
        while (_stmt.step()) {
          val _item: GroupWithOperator
          val _tmpGroup: Group
          val _tmpId: String
          // id is read here for the Group and read again below as the lookup key; both reads come
          // from the same row.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          // Booleans decode as elsewhere: NULL to null, 0 to false, any other integer to true.
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // didsDetails goes through the same converter call as in getAll, so a NULL column gives
          // a null list.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey_1: String
          // The group's own key column is read into _tmpKey_1 because _tmpKey was already used for
          // the ids in the first pass.
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          // The Group built here is the same one getAll would build for this row; only the pairing
          // with an operator is added.
          _tmpGroup =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey_1,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          val _tmpOperator: OperatorOfGroup?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          // The operator is looked up in the map by this row's id. The WHERE clause keeps only ids
          // present in OperatorOfGroup, and both passes share one transaction, so each row
          // returned here finds its record.
          _tmpOperator = _collectionGroup.get(_tmpKey_2)
          // GroupWithOperator takes the group and the looked-up record, which may be null.
          _item = GroupWithOperator(_tmpGroup,_tmpOperator)
          _result.add(_item)
        }
        // Groups come in the order SQLite returns them, since the query has no ORDER BY.
        _result
      } finally {
        // The one statement served both passes and is closed only after both have finished.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass pattern as observeWithOperators, but keeps only groups whose type is
   * exactly 'call_center' and that also have an OperatorOfGroup entry.
   */
  public override fun observeWithOperatorsSorted(): Flow<List<GroupWithOperator>> {
    val _sql: String = """
        SELECT * FROM `Group`
        WHERE `id` IN (SELECT `groupId` FROM `OperatorOfGroup`) 
            AND `type` = 'call_center'
        """.trimIndent()
    // Re-runs on changes to OperatorOfGroup or Group. Removing a group's operator entry therefore
    // drops it from the next emission.
    return createFlow(__db, true, arrayOf("OperatorOfGroup", "Group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // The map collects the ids from the first pass; populateOperators fills it before any
        // GroupWithOperator is built.
        val _collectionGroup: ArrayMap<String, OperatorOfGroup?> = ArrayMap<String, OperatorOfGroup?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          _collectionGroup.put(_tmpKey, null)
        }
        // After reset the statement is stepped from its first row again, which the second loop
        // depends on.
        _stmt.reset()
        // Without this call every operator would stay null, because the map starts with null
        // values.
        populateOperators(_connection, _collectionGroup)
        val _result: MutableList<GroupWithOperator> = mutableListOf()
        while (_stmt.step()) {
          val _item: GroupWithOperator
          val _tmpGroup: Group
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // parseDidsDetails only sees non-NULL column text.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          _tmpGroup =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey_1,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          val _tmpOperator: OperatorOfGroup?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          // The id from this row selects the record that populateOperators stored for it.
          _tmpOperator = _collectionGroup.get(_tmpKey_2)
          _item = GroupWithOperator(_tmpGroup,_tmpOperator)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes one group by id together with its operator record. It emits null while no row has
   * that id and emits again after changes to OperatorOfGroup or Group.
   */
  public override fun observeWithOperatorById(id: String): Flow<GroupWithOperator?> {
    val _sql: String = "SELECT * FROM `group` WHERE id = ?"
    // The table names are given as OperatorOfGroup and the lowercase group spelling used in the
    // query.
    return createFlow(__db, true, arrayOf("OperatorOfGroup", "group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound once, before the first pass. reset keeps this binding, so the second
        // pass matches the same row.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // Even for a single id the map-and-populate path is used, so at most one key is looked up.
        val _collectionGroup: ArrayMap<String, OperatorOfGroup?> = ArrayMap<String, OperatorOfGroup?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          _collectionGroup.put(_tmpKey, null)
        }
        _stmt.reset()
        // With no matching row the map is empty and populateOperators returns at once without a
        // query.
        populateOperators(_connection, _collectionGroup)
        // This stays null when the second pass finds no row, and the flow then emits null.
        val _result: GroupWithOperator?
        if (_stmt.step()) {
          val _tmpGroup: Group
          val _tmpId_1: String
          // _tmpId_1 names this row's id for the Group; the map key is read separately below.
          _tmpId_1 = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          _tmpGroup =
              Group(_tmpId_1,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey_1,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          val _tmpOperator: OperatorOfGroup?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          // The record for this id, or null when OperatorOfGroup has no entry for it; the group
          // itself is still emitted.
          _tmpOperator = _collectionGroup.get(_tmpKey_2)
          _result = GroupWithOperator(_tmpGroup,_tmpOperator)
        } else  {
          // No row with this id gives a null emission rather than an error.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every group, sorted by displayName ascending, each paired with its operator record or
   * null. SQLite puts NULL display names before any text when sorting in ascending order.
   */
  public override fun observeWithOperatorsOrdered(): Flow<List<GroupWithOperator>> {
    val _sql: String = "SELECT * FROM `group` ORDER BY displayName ASC"
    // Changes to either table trigger a new query, so adding or removing an operator entry changes
    // the pairing without any change to Group.
    return createFlow(__db, true, arrayOf("OperatorOfGroup", "group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // With groups A and B scanned and only A in OperatorOfGroup, populateOperators leaves this
        // map as {A: OperatorOfGroup(A), B: null}.
        val _collectionGroup: ArrayMap<String, OperatorOfGroup?> = ArrayMap<String, OperatorOfGroup?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          _collectionGroup.put(_tmpKey, null)
        }
        // reset keeps the ORDER BY result, so the second pass meets the rows in the same sorted
        // order as the first.
        _stmt.reset()
        populateOperators(_connection, _collectionGroup)
        val _result: MutableList<GroupWithOperator> = mutableListOf()
        // Every group row appears here, since this query has no filter on OperatorOfGroup.
        while (_stmt.step()) {
          val _item: GroupWithOperator
          val _tmpGroup: Group
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // Each row's didsDetails text goes through parseDidsDetails unless it is NULL.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          _tmpGroup =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey_1,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          val _tmpOperator: OperatorOfGroup?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          // A group with no OperatorOfGroup row gets null here. In the example, A pairs with
          // OperatorOfGroup(A) and B with null.
          _tmpOperator = _collectionGroup.get(_tmpKey_2)
          _item = GroupWithOperator(_tmpGroup,_tmpOperator)
          _result.add(_item)
        }
        // The list follows the displayName order of the query.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the single Group with this id, or null when it is absent. It lists only the group table,
   * so changes to OperatorOfGroup do not trigger a new query, and false runs each query outside a
   * transaction.
   */
  public override fun observeById(id: String): Flow<Group?> {
    val _sql: String = "SELECT * FROM `group` WHERE id = ?"
    return createFlow(__db, false, arrayOf("group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is the query's only placeholder.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // Only the first matching row is decoded; no row gives null.
        val _result: Group?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // A NULL didsDetails column gives the emitted Group a null list.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          // The Group is built in the same argument order as in every other decoder.
          _result =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
        } else  {
          // An unknown id produces a null emission, and the flow keeps running and emits the group
          // once a row with this id is inserted.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the coaching_team groups whose id appears in MemberOfCoachingTeam.teamId, and queries
   * again when either table changes. A team group without a membership row, or a membership row
   * with no matching group, produces nothing.
   */
  public override fun observeAll(): Flow<List<Group>> {
    val _sql: String = """
        SELECT * FROM `Group`
        WHERE `type` = 'coaching_team'
            AND `id` IN (SELECT `teamId` from `MemberOfCoachingTeam`)
        """.trimIndent()
    // false runs each query outside a transaction; no second query is involved, because the
    // subquery runs inside this one statement.
    return createFlow(__db, false, arrayOf("Group", "MemberOfCoachingTeam")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // The list is empty when MemberOfCoachingTeam is empty, for example right after
        // deleteAllCoachingTeamMembers.
        val _result: MutableList<Group> = mutableListOf()
        while (_stmt.step()) {
          val _item: Group
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // The converter turns each non-NULL didsDetails text back into a list.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          // Plain Group objects are emitted; no operator lookup takes place for this query.
          _item =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey_1,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          _result.add(_item)
        }
        // Rows come in SQLite's order because the query has no ORDER BY.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the groups whose id is in the given set, each paired with its operator record or null.
   * The SQL is built once from ids.size, so it stays fixed for the flow's lifetime.
   */
  public override fun observeWithOperatorsByIds(ids: Set<String>): Flow<List<GroupWithOperator>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM `Group` WHERE `id` IN (")
    val _inputSize: Int = ids.size
    // One placeholder per id: for three ids the SQL ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Changes to OperatorOfGroup or Group trigger a new query with the same SQL and the same ids.
    return createFlow(__db, true, arrayOf("OperatorOfGroup", "Group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in the set's iteration order at positions 1 to n. The order does not
        // change which rows match, and an id with no stored group is simply absent from the
        // result.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // The map holds only the ids that matched a row, not every id that was passed in.
        val _collectionGroup: ArrayMap<String, OperatorOfGroup?> = ArrayMap<String, OperatorOfGroup?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          _collectionGroup.put(_tmpKey, null)
        }
        // reset keeps the bound ids, so the second pass sees the same rows.
        _stmt.reset()
        // Operator records are fetched for the matched ids in one batch.
        populateOperators(_connection, _collectionGroup)
        val _result: MutableList<GroupWithOperator> = mutableListOf()
        while (_stmt.step()) {
          // _item_1 is used because _item already names the loop variable of the binding loop.
          val _item_1: GroupWithOperator
          val _tmpGroup: Group
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // didsDetails is decoded only when the column has text.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          _tmpGroup =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey_1,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          val _tmpOperator: OperatorOfGroup?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          // The map gives this group's operator record, or null when it has none.
          _tmpOperator = _collectionGroup.get(_tmpKey_2)
          _item_1 = GroupWithOperator(_tmpGroup,_tmpOperator)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the plain Group rows whose id is in the given set. Ids with no row are skipped, and the
   * result order is whatever SQLite returns.
   */
  public override fun observeByIds(ids: Set<String>): Flow<List<Group>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM `Group` WHERE `id` IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Only the Group table is listed, since this query never reads OperatorOfGroup.
    return createFlow(__db, false, arrayOf("Group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Each id fills the next placeholder, starting at 1, so the bound values always match the
        // placeholder count built from ids.size.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // The list is empty when none of the ids has a stored row.
        val _result: MutableList<Group> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Group
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // A NULL didsDetails column gives a null list without calling the converter.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          // The decoded Group goes straight into the result, with no operator attached.
          _item_1 =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits groups of any type whose id is in OperatorOfGroup, without the operator record. Unlike
   * observeWithOperators it does not filter on type.
   */
  public override fun observeDepartments(): Flow<List<Group>> {
    val _sql: String = "SELECT * FROM `Group` WHERE `id` IN (SELECT `groupId` FROM `OperatorOfGroup`)"
    // Changes to either Group or OperatorOfGroup trigger a new query.
    return createFlow(__db, false, arrayOf("Group", "OperatorOfGroup")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // Rows are collected in SQLite's order.
        val _result: MutableList<Group> = mutableListOf()
        while (_stmt.step()) {
          val _item: Group
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // parseDidsDetails runs once per row that has didsDetails text.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          // Plain Groups are emitted; membership in OperatorOfGroup was already checked in the
          // WHERE clause.
          _item =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the groups whose type is exactly 'department', sorted by displayName ascending. NULL
   * display names come first, and rows with a NULL type are left out.
   */
  public override fun observeAllSorted(): Flow<List<Group>> {
    val _sql: String = "SELECT * FROM `Group` WHERE `type` = 'department' ORDER BY `displayName` ASC"
    // Only Group changes trigger a new query, since OperatorOfGroup plays no part in this query.
    return createFlow(__db, false, arrayOf("Group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdminAllowedToEavesdrop: Int = getColumnIndexOrThrow(_stmt,
            "adminAllowedToEavesdrop")
        val _columnIndexOfAllowQueuing: Int = getColumnIndexOrThrow(_stmt, "allowQueuing")
        val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfCanSetAgentAvailability: Int = getColumnIndexOrThrow(_stmt,
            "canSetAgentAvailability")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfDidsDetails: Int = getColumnIndexOrThrow(_stmt, "didsDetails")
        val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
            "displayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsDigital: Int = getColumnIndexOrThrow(_stmt, "isDigital")
        val _columnIndexOfIsTarget: Int = getColumnIndexOrThrow(_stmt, "isTarget")
        val _columnIndexOfIsTrainee: Int = getColumnIndexOrThrow(_stmt, "isTrainee")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfMayPark: Int = getColumnIndexOrThrow(_stmt, "mayPark")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfPrincipalKey: Int = getColumnIndexOrThrow(_stmt, "principalKey")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTabName: Int = getColumnIndexOrThrow(_stmt, "tabName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        // The list keeps the displayName order of the query.
        val _result: MutableList<Group> = mutableListOf()
        while (_stmt.step()) {
          val _item: Group
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdminAllowedToEavesdrop: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminAllowedToEavesdrop)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAdminAllowedToEavesdrop).toInt()
          }
          _tmpAdminAllowedToEavesdrop = _tmp?.let { it != 0 }
          val _tmpAllowQueuing: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAllowQueuing)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAllowQueuing).toInt()
          }
          _tmpAllowQueuing = _tmp_1?.let { it != 0 }
          val _tmpCallerId: String?
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _tmpCallerId = null
          } else {
            _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
          }
          val _tmpCanEdit: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
          }
          _tmpCanEdit = _tmp_2?.let { it != 0 }
          val _tmpCanSetAgentAvailability: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCanSetAgentAvailability)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCanSetAgentAvailability).toInt()
          }
          _tmpCanSetAgentAvailability = _tmp_3?.let { it != 0 }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDidsDetails: List<DidsDetail>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDidsDetails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDidsDetails)
          }
          // Each department's didsDetails text goes through the converter unless it is NULL.
          _tmpDidsDetails = _tmp_4?.let {
            __collectionConverter().parseDidsDetails(it) }
          val _tmpDisplayCallerId: String?
          if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
            _tmpDisplayCallerId = null
          } else {
            _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
            _tmpDisplayPrimaryFax = null
          } else {
            _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsDigital: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsDigital)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsDigital).toInt()
          }
          _tmpIsDigital = _tmp_6?.let { it != 0 }
          val _tmpIsTarget: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsTarget)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsTarget).toInt()
          }
          _tmpIsTarget = _tmp_7?.let { it != 0 }
          val _tmpIsTrainee: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsTrainee)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsTrainee).toInt()
          }
          _tmpIsTrainee = _tmp_8?.let { it != 0 }
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpMayPark: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfMayPark).toInt()
          _tmpMayPark = _tmp_9 != 0
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          val _tmpPrimaryFax: String?
          if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
            _tmpPrimaryFax = null
          } else {
            _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpPrincipalKey: String?
          if (_stmt.isNull(_columnIndexOfPrincipalKey)) {
            _tmpPrincipalKey = null
          } else {
            _tmpPrincipalKey = _stmt.getText(_columnIndexOfPrincipalKey)
          }
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpTabName: String
          _tmpTabName = _stmt.getText(_columnIndexOfTabName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpUnread: Int
          _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          // The Group is built in the same argument order as in every other decoder.
          _item =
              Group(_tmpId,_tmpAdminAllowedToEavesdrop,_tmpAllowQueuing,_tmpCallerId,_tmpCanEdit,_tmpCanSetAgentAvailability,_tmpCountry,_tmpDidsDetails,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpExtension,_tmpGroupId,_tmpImageUrl,_tmpIsAdmin,_tmpIsDigital,_tmpIsTarget,_tmpIsTrainee,_tmpKey,_tmpMayPark,_tmpName,_tmpOfficeId,_tmpPrimaryFax,_tmpPrimaryPhone,_tmpPrincipalKey,_tmpShortKey,_tmpShortName,_tmpState,_tmpTabName,_tmpType,_tmpUberPhone,_tmpUnread)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties MemberOfCoachingTeam in a write transaction. Afterwards observeAll emits an empty
   * list, because its IN subquery matches nothing.
   */
  public override suspend fun deleteAllCoachingTeamMembers(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `MemberOfCoachingTeam`")
    try {
      // One step runs the DELETE for every row at once.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties OperatorOfGroup in a write transaction. Afterwards observeDepartments,
   * observeWithOperators and observeWithOperatorsSorted emit empty lists and observeContainsId
   * emits false. observeWithOperatorsOrdered and observeWithOperatorsByIds keep their groups but
   * pair each one with null.
   */
  public override suspend fun deleteAllOperatorGroups(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `OperatorOfGroup`")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the body that GroupDao declares for this method inside one transaction, so a failure
   * partway leaves the earlier memberships in place and observers see only the committed result.
   */
  public override suspend fun replaceAllCoachingTeamMemberships(teams: List<Group>): Unit = performInTransactionSuspending(__db) {
    super@GroupDao_Impl.replaceAllCoachingTeamMemberships(teams)
  }

  /**
   * Runs GroupDao's body for this method inside one transaction, so its writes commit together or
   * roll back together.
   */
  public override suspend fun replaceAllOperatorIds(departments: List<Group>): Unit = performInTransactionSuspending(__db) {
    super@GroupDao_Impl.replaceAllOperatorIds(departments)
  }

  /**
   * Stores every given entry in one write transaction through the MemberOfCoachingTeam adapter, so
   * all entries commit together.
   */
  public override suspend fun insertCoachingTeamMembers(vararg teams: MemberOfCoachingTeam): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMemberOfCoachingTeam.insert(_connection, teams)
  }

  /**
   * Stores every given OperatorOfGroup entry in one write transaction. A conflicting entry is
   * replaced rather than aborting the batch, because the adapter uses INSERT OR REPLACE.
   */
  public override suspend fun insertOperatorGroupEntries(vararg groups: OperatorOfGroup): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfOperatorOfGroup.insert(_connection, groups)
  }

  /**
   * Sets unread to the given value on every row whose key matches. No matching row means no change
   * and no error, and a negative value is stored as it is.
   */
  public override suspend fun updateUnread(key: String, unread: Int): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "UPDATE `Group` SET `unread` = ? WHERE `key` = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Position 1 receives the new count, widened to Long.
      _stmt.bindLong(_argIndex, unread.toLong())
      _argIndex = 2
      // Position 2 receives the key for the WHERE condition.
      _stmt.bindText(_argIndex, key)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lowers unread by one on the rows with this key without letting it go below zero: 3 becomes 2,
   * and 0 stays 0 because MAX(-1, 0) is 0. No row is removed.
   */
  public override suspend fun deleteGroupByKey(key: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE `Group` SET `unread` = MAX(`unread` - 1, 0) WHERE `key` = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The key is the only placeholder; every row sharing it is decremented.
      _stmt.bindText(_argIndex, key)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Adds one to unread on every row with this key, so 4 becomes 5. Unlike the decrement there is
   * no upper bound, and a key with no row changes nothing.
   */
  public override suspend fun saveSetting(key: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE `Group` SET `unread` = `unread` + 1 WHERE `key` = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The key fills the single placeholder; the arithmetic runs inside SQLite, so no read is
      // needed first.
      _stmt.bindText(_argIndex, key)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets unread back to 0 on every row with this key, whatever its earlier value.
   */
  public override suspend fun resetUnread(key: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE `Group` SET unread = 0 WHERE `key` = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, key)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // A group it does not hold yet is stored, as its caller (the session's office) uses it.
  public override suspend fun update(vararg items: Group): Unit = performSuspending(__db, false, true) { _connection ->
    items.forEach { if (__updateAdapterOfGroup.handle(_connection, it) == 0) __insertAdapterOfGroup.insert(_connection, it) }
  }

  /**
   * Deletes each given group by id in one transaction and returns how many rows were removed. A
   * group with no stored row adds 0, so deleting A and X when only A exists returns 1.
   */
  public override suspend fun delete(vararg items: Group): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handleMultiple runs the DELETE for each item and adds up the per-row counts.
    _result += __deleteAdapterOfGroup.handleMultiple(_connection, items)
    _result
  }

  /**
   * Emits whether OperatorOfGroup holds this group id. Only that table is watched, so changes to
   * Group alone do not trigger a new query.
   */
  public override fun observeContainsId(id: String): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT * FROM `OperatorOfGroup` WHERE `groupId` = ?)"
    return createFlow(__db, false, arrayOf("OperatorOfGroup")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Boolean
        // EXISTS always yields exactly one row holding 0 or 1, so this branch is where the answer
        // is read.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          // 1 maps to true and 0 to false.
          _result = _tmp != 0
        } else  {
          // The false here keeps the result defined if step ever returns no row.
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the mayPark flag of the group with this id, and evaluates it again whenever Group
   * changes.
   */
  public override fun observeHasOperator(id: String): Flow<Boolean> {
    val _sql: String = "SELECT `mayPark` FROM `Group` WHERE `id` = ?"
    return createFlow(__db, false, arrayOf("Group")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // mayPark is stored as 1 or 0 by both adapters.
            _tmp = _stmt.getLong(0).toInt()
          }
          // A NULL column reads as false, the same value as a missing row.
          _result = _tmp?.let { it != 0 } ?: false
        } else  {
          // No group has this id, so the flow emits false.
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills the values of _map in place: a key gets an OperatorOfGroup when that id appears in
   * OperatorOfGroup and keeps null otherwise. Callers pass the ids from their first pass and read
   * the map in their second, so it must run between the two.
   */
  private fun populateOperators(_connection: SQLiteConnection, _map: ArrayMap<String, OperatorOfGroup?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty map, as after a query that matched no rows, needs no lookup, and returning here
    // also avoids building an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under the SQLite bind-argument limit
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the keys into smaller maps and calls back into this method
      // for each one. With false as its second argument each chunk starts with null values, and
      // the values found are copied back into _map, which is what the callers read.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        populateOperators(_connection, _tmpMap)
      }
      // Returning here keeps the full key set from also being bound into one oversized query
      // below.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `groupId` FROM `OperatorOfGroup` WHERE `groupId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // One placeholder per key: with keys A and B the SQL ends in IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order; the order has no effect on which rows
    // match.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemSet.groupId
      val _itemSetIndex: Int = getColumnIndex(_stmt, "groupId")
      // getColumnIndex returns -1 instead of throwing when the column is absent. The method then
      // returns with every value still null, and finally still closes the statement.
      if (_itemSetIndex == -1) {
        return
      }
      // _relationsSet.groupId
      val _relationSetIndex: Int = 0
      while (_stmt.step()) {
        val _item_1: String
        // The query selects only groupId, so this index and index 0 point at the same column. The
        // key and the record built from it hold the same text.
        _item_1 = _stmt.getText(_itemSetIndex)
        // Only ids already present as keys are updated, so the map never gains entries the caller
        // did not ask for.
        if (_map.containsKey(_item_1)) {
          val _item_2: OperatorOfGroup?
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_relationSetIndex)
          // The record is built from column 0, the one column in the result.
          _item_2 = OperatorOfGroup(_tmpGroupId)
          // put replaces the null placeholder with the record. If OperatorOfGroup held the same id
          // twice, the second put would overwrite the first with an equal record.
          _map.put(_item_1, _item_2)
        }
      }
    } finally {
      // Closed in finally, including on the early return when the column is missing.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Names CollectionConverter as the one converter class this DAO needs. This is the same class
     * __converterProvider fetches from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(CollectionConverter::class)
  }
}
