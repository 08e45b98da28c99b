/*
 * Writes an interaction with a prepared INSERT OR REPLACE in a suspending transaction and reads
 * one back through a Room flow. The flow watches the whole interaction table, so any write there
 * re-runs the query, even a write for another contact, and emits the fresh result.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import co.renmetor.db.entity.Interaction
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements InteractionDao over the interaction table (one row per contact and target).
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class InteractionDao_Impl(
  __db: RoomDatabase,
) : InteractionDao {
  private val __db: RoomDatabase = __db

  public override suspend fun insert(interaction: Interaction): Unit {
    val _sql: String = "INSERT OR REPLACE INTO `interaction` (`contactKey`,`targetKey`,`text`) VALUES (?,?,?)"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, interaction.contactKey)
        _stmt.bindText(2, interaction.targetKey)
        // The text is the only value written through the nullable binder; both keys are bound as
        // text.
        ContactDao_Impl.bindNullable(_stmt, 3, interaction.text)
        _stmt.step()
      }
    }
  }

  /**
   * Only the text column is read; the two keys in the result are the arguments. The flow emits
   * null while no row matches and a value once one is inserted.
   */
  public override fun get(contactKey: String, targetKey: String): Flow<Interaction?> {
    val _sql: String = "SELECT * FROM interaction WHERE contactKey = ? AND targetKey = ?"
    return createFlow(__db, false, arrayOf("interaction")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        if (_stmt.step()) {
          val _textIndex: Int = getColumnIndexOrThrow(_stmt, "text")
          Interaction(contactKey, targetKey, if (_stmt.isNull(_textIndex)) null else _stmt.getText(_textIndex))
        } else {
          null
        }
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
