/*
 * Maps ProfileGdoc rows by hand. insert binds each document into a prepared INSERT OR REPLACE
 * within one suspending transaction. get builds one contact's list inside a Room flow that
 * re-queries on any ProfileGdoc change, and deleteByContactKey clears that contact's rows.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import co.renmetor.db.entity.ProfileGdoc
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements ProfileGdocDao over the ProfileGdoc table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ProfileGdocDao_Impl(
  __db: RoomDatabase,
) : ProfileGdocDao {
  private val __db: RoomDatabase = __db

  public override suspend fun insert(vararg documents: ProfileGdoc): Unit {
    val _sql: String = "INSERT OR REPLACE INTO `ProfileGdoc` (`id`,`contactKey`,`service`,`title`,`url`) VALUES (?,?,?,?,?)"
    return performSuspending(__db, false, true) { _connection ->
      documents.forEach {
        _connection.prepare(_sql).use { _stmt ->
          _stmt.bindText(1, it.id)
          _stmt.bindText(2, it.contactKey)
          _stmt.bindText(3, it.service)
          ContactDao_Impl.bindNullable(_stmt, 4, it.title)
          ContactDao_Impl.bindNullable(_stmt, 5, it.url)
          _stmt.step()
        }
      }
    }
  }

  public override fun get(contactKey: String): Flow<List<ProfileGdoc>> {
    val _sql: String = "SELECT * FROM ProfileGdoc WHERE contactKey = ?"
    return createFlow(__db, false, arrayOf("ProfileGdoc")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        // Reads a column by name, giving null for a NULL value; a missing column throws.
        fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
        val _result: MutableList<ProfileGdoc> = mutableListOf()
        while (_stmt.step()) {
          // Title and url may come back null, but a NULL id or service throws at !!. The contact
          // key is the argument, and no rows give an empty list.
          _result.add(ProfileGdoc(text("id")!!, contactKey, text("service")!!, text("title"), text("url")))
        }
        _result
      }
    }
  }

  public override suspend fun deleteByContactKey(contactKey: String): Unit {
    val _sql: String = "DELETE FROM ProfileGdoc WHERE contactKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
