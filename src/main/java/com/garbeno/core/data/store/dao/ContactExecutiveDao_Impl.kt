package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ContactExecutive
import kotlin.reflect.KClass
import n4.f_2
import n4.g_2
import n4.x_2
import v4.b_2
import v4.o_2
import db.sqlite.d_2

public class ContactExecutiveDao_Impl(
    __db: x_2,
) : ContactExecutiveDao {
    private val __db: x_2

    private val __insertAdapterOfContactExecutive: g_2<ContactExecutive>

    private val __deleteAdapterOfContactExecutive: f_2<ContactExecutive>

    private val __updateAdapterOfContactExecutive: f_2<ContactExecutive>
    init {
        this.__db = __db
        // INSERT OR REPLACE makes inserting an existing row overwrite it instead of failing on a
        // uniqueness conflict.
        this.__insertAdapterOfContactExecutive = object : g_2<ContactExecutive>() {
            protected override fun b(): String =
                "INSERT OR REPLACE INTO `ContactExecutive` (`key`,`executiveKey`) VALUES (?,?)"

            protected override fun a(statement: d_2, entity: ContactExecutive) {
                statement.a0(1, entity.key)
                statement.a0(2, entity.executiveKey)
            }
        }
        // A row is identified by both columns together, so deletion matches key and executiveKey.
        this.__deleteAdapterOfContactExecutive = object : f_2<ContactExecutive>() {
            protected override fun b(): String =
                "DELETE FROM `ContactExecutive` WHERE `key` = ? AND `executiveKey` = ?"

            protected override fun a(statement: d_2, entity: ContactExecutive) {
                statement.a0(1, entity.key)
                statement.a0(2, entity.executiveKey)
            }
        }
        // Both columns appear in SET and in WHERE, so a row is matched by its own values. Binding
        // positions 3 and 4 repeat 1 and 2.
        this.__updateAdapterOfContactExecutive = object : f_2<ContactExecutive>() {
            protected override fun b(): String =
                "UPDATE OR REPLACE `ContactExecutive` SET `key` = ?,`executiveKey` = ? WHERE `key` = ? AND `executiveKey` = ?"

            protected override fun a(statement: d_2, entity: ContactExecutive) {
                statement.a0(1, entity.key)
                statement.a0(2, entity.executiveKey)
                statement.a0(3, entity.key)
                statement.a0(4, entity.executiveKey)
            }
        }
    }

    public override suspend fun findByKey(key: String): List<ContactExecutive> {
        val _sql: String = "SELECT * FROM ContactExecutive WHERE `key` = ?"
        // The lambda receives a connection and returns the list built from the query.
        return b_2.f(__db, true, false) { _connection ->
            val _stmt: d_2 = _connection.k2(_sql)
            try {
                var _argIndex: Int = 1
                // SQLite parameter indexes start at 1.
                _stmt.a0(_argIndex, key)
                // SELECT * gives no fixed column order, so indexes are looked up by name.
                val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
                val _columnIndexOfExecutiveKey: Int = o_2.d(_stmt, "executiveKey")
                // If no row matches, the result is an empty list, not null.
                val _result: MutableList<ContactExecutive> = mutableListOf()
                while (_stmt.d2()) {
                    val _item: ContactExecutive
                    _item = ContactExecutive(_stmt.I1(_columnIndexOfKey), _stmt.I1(_columnIndexOfExecutiveKey))
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed even if binding or reading throws.
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredTables(): List<KClass<*>> = emptyList()
    }
}
