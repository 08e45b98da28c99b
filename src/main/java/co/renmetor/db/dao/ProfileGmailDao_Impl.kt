/*
 * Maps ProfileGmail rows by hand. insert binds each e-mail into a prepared INSERT OR REPLACE
 * within one suspending transaction. get builds one contact's list inside a Room flow that
 * re-queries on any ProfileGmail change, and deleteByContactKey clears that contact's rows.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import co.renmetor.db.entity.ProfileGmail
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements ProfileGmailDao over the ProfileGmail table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ProfileGmailDao_Impl(
  __db: RoomDatabase,
) : ProfileGmailDao {
  private val __db: RoomDatabase = __db

  public override suspend fun insert(vararg emails: ProfileGmail): Unit {
    val _sql: String = "INSERT OR REPLACE INTO `ProfileGmail` (`id`,`contactKey`,`service`,`subject`,`date`) VALUES (?,?,?,?,?)"
    return performSuspending(__db, false, true) { _connection ->
      emails.forEach {
        _connection.prepare(_sql).use { _stmt ->
          _stmt.bindText(1, it.id)
          _stmt.bindText(2, it.contactKey)
          _stmt.bindText(3, it.service)
          ContactDao_Impl.bindNullable(_stmt, 4, it.subject)
          // The date is stored as a 64-bit integer and read back with getLong, so it keeps
          // whatever unit the caller put in the entity.
          _stmt.bindLong(5, it.date)
          _stmt.step()
        }
      }
    }
  }

  public override fun get(contactKey: String): Flow<List<ProfileGmail>> {
    val _sql: String = "SELECT * FROM ProfileGmail WHERE contactKey = ?"
    return createFlow(__db, false, arrayOf("ProfileGmail")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
        val _result: MutableList<ProfileGmail> = mutableListOf()
        while (_stmt.step()) {
          // A NULL id or service throws at !!, while a NULL subject stays null. The contact key is
          // the argument, and no rows give an empty list.
          _result.add(ProfileGmail(text("id")!!, contactKey, text("service")!!, text("subject"), _stmt.getLong(getColumnIndexOrThrow(_stmt, "date"))))
        }
        _result
      }
    }
  }

  public override suspend fun deleteByContactKey(contactKey: String): Unit {
    val _sql: String = "DELETE FROM ProfileGmail WHERE contactKey = ?"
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
