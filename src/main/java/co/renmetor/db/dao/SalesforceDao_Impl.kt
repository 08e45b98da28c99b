/*
 * Maps the salesforce table's 23 columns by hand, with one shared binder for inserts and updates
 * and one reader inside a Room flow. The insert and update SQL are built from COLUMNS, while
 * bindColumns uses fixed positions that must match that list, so adding or moving a column means
 * changing both. The five list fields go to SQL as JSON text through Api.json() and come back
 * through it with typed list tokens. Writes run as suspending transactions, and the three delete
 * methods run one identical statement.
 */
package co.renmetor.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import co.renmetor.db.entity.Salesforce
import co.renmetor.network.Api
import co.renmetor.objects.salesforce.SalesforceActivity
import co.renmetor.objects.salesforce.SalesforceOpportunity
import co.renmetor.objects.salesforce.SalesforceProfile
import co.renmetor.objects.salesforce.SalesforceTaskType
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements SalesforceDao over the salesforce table (the lists as JSON text, written and read
 * with the legacy Gson).
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class SalesforceDao_Impl(
  __db: RoomDatabase,
) : SalesforceDao {
  private val __db: RoomDatabase = __db

  /**
   * The column list and the placeholder list both come from COLUMNS, so they always have the same
   * length; a conflicting row is replaced.
   */
  private val __insertionAdapterOfSalesforce: EntityInsertAdapter<Salesforce> = object : EntityInsertAdapter<Salesforce>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `salesforce` (${COLUMNS.joinToString(",") { "`$it`" }}) VALUES (${COLUMNS.joinToString(",") { "?" }})"

    protected override fun bind(statement: SQLiteStatement, entity: Salesforce) = bindColumns(statement, entity)
  }

  /**
   * SET covers all 23 columns, keys included. The WHERE keys take positions 24 and 25
   * (COLUMNS.size + 1 and + 2), and because the keys bound in SET are the same values, a row keeps
   * its keys.
   */
  private val __updateAdapterOfSalesforce: EntityDeleteOrUpdateAdapter<Salesforce> = object : EntityDeleteOrUpdateAdapter<Salesforce>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `salesforce` SET ${COLUMNS.joinToString(",") { "`$it` = ?" }} WHERE `contactKey` = ? AND `targetKey` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Salesforce) {
      bindColumns(statement, entity)
      statement.bindText(COLUMNS.size + 1, entity.contactKey)
      statement.bindText(COLUMNS.size + 2, entity.targetKey)
    }
  }

  /**
   * Binds positions 1 to 23 in COLUMNS order. The keys go at 1 and 2, and id, triedSalesforceId
   * and company at 3 to 5 (3 + i). The flag goes at 6 and eight strings at 7 to 14. The timestamp
   * goes at 15, title, type and url at 16 to 18, and the five JSON lists at 19 to 23.
   */
  private fun bindColumns(statement: SQLiteStatement, entity: Salesforce) {
    statement.bindText(1, entity.contactKey)
    statement.bindText(2, entity.targetKey)
    listOf(entity.id, entity.triedSalesforceId, entity.company).forEachIndexed { i, v -> ContactDao_Impl.bindNullable(statement, 3 + i, v) }
    // The entity's connected field goes into the isConnected column as 1 or 0.
    statement.bindLong(6, if (entity.connected) 1L else 0L)
    listOf(entity.imageUrl, entity.instanceUrl, entity.line1, entity.line2, entity.name, entity.ownerName, entity.source, entity.status)
        .forEachIndexed { i, v -> ContactDao_Impl.bindNullable(statement, 7 + i, v) }
    if (entity.timestamp == null) statement.bindNull(15) else statement.bindLong(15, entity.timestamp)
    listOf(entity.title, entity.type, entity.url).forEachIndexed { i, v -> ContactDao_Impl.bindNullable(statement, 16 + i, v) }
    // A null list stays null, but an empty list is written as JSON text, so the two read back
    // differently: null versus an empty list.
    listOf(entity.people, entity.activityHistory, entity.openActivities, entity.opportunities, entity.taskTypeValues)
        .forEachIndexed { i, v -> ContactDao_Impl.bindNullable(statement, 19 + i, v?.let { Api.json().toJson(it) }) }
  }

  public override suspend fun insert(salesforce: Salesforce): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfSalesforce.insert(_connection, salesforce)
  }

  /**
   * handle updates the row whose keys match; when none matches, nothing is written and no error is
   * raised.
   */
  public override suspend fun update(salesforce: Salesforce): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSalesforce.handle(_connection, salesforce)
  }

  public override fun get(contactKey: String, targetKey: String): Flow<Salesforce?> {
    val _sql: String = "SELECT * FROM salesforce WHERE contactKey = ? AND targetKey = ?"
    return createFlow(__db, false, arrayOf("salesforce")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        if (_stmt.step()) {
          // Reads by column name, so the reader does not depend on the table's column order; a
          // missing column throws.
          fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
          // Builds a List of the given element class as the Gson type, so elements come back as
          // that class; a NULL column gives null.
          fun <T> list(name: String, type: Class<T>): List<T>? =
              text(name)?.let { Api.json().fromJson<List<T>>(it, TypeToken.getParameterized(List::class.java, type).type) }
          val _timestampIndex: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          // The two keys come from the arguments. Only the first matching row is read, and null is
          // emitted when none matches.
          Salesforce(contactKey, targetKey, text("id"), text("triedSalesforceId"), text("company"),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "isConnected")) != 0L, text("imageUrl"), text("instanceUrl"),
              text("line1"), text("line2"), text("name"), text("ownerName"), text("source"), text("status"),
              if (_stmt.isNull(_timestampIndex)) null else _stmt.getLong(_timestampIndex), text("title"), text("type"), text("url"),
              list("people", SalesforceProfile::class.java), list("activityHistory", SalesforceActivity::class.java),
              list("openActivities", SalesforceActivity::class.java), list("opportunities", SalesforceOpportunity::class.java),
              list("taskTypeValues", SalesforceTaskType::class.java))
        } else {
          null
        }
      }
    }
  }

  public override suspend fun delete(contactKey: String, targetKey: String): Unit {
    val _sql: String = "DELETE FROM salesforce WHERE contactKey = ? AND targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteByContactKey(contactKey: String, targetKey: String): Unit {
    val _sql: String = "DELETE FROM salesforce WHERE contactKey = ? AND targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteSalesforce(contactKey: String, targetKey: String): Unit {
    val _sql: String = "DELETE FROM salesforce WHERE contactKey = ? AND targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        _stmt.step()
      }
    }
  }

  public companion object {
    /** The table's columns as MIGRATION_35_36 creates them, in the adapters' order. */
    private val COLUMNS: List<String> = listOf("contactKey", "targetKey", "id", "triedSalesforceId", "company", "isConnected", "imageUrl",
        "instanceUrl", "line1", "line2", "name", "ownerName", "source", "status", "timestamp", "title", "type", "url", "people",
        "activityHistory", "openActivities", "opportunities", "taskTypeValues")

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
