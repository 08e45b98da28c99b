package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.PagingGroup
import kotlin.reflect.KClass
import n4.f_2
import n4.g_2
import n4.x_2
import p4.j_2
import v4.o_2
import db.sqlite.d_2

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantNullableReturnType", "USELESS_CAST")
class PagingGroupDao_Impl(
    __db: x_2,
) : PagingGroupDao {
    private val db: x_2 = __db

    private val insertAdapter: g_2<PagingGroup> = object : g_2<PagingGroup>() {
        // OR REPLACE makes inserting an existing id overwrite that row instead of failing, so
        // insert also acts as an upsert.
        override fun b(): String = "INSERT OR REPLACE INTO `PagingGroup` (`id`,`name`,`ipAddress`,`port`) VALUES (?,?,?,?)"

        override fun a(statement: d_2, entity: PagingGroup) {
            // Parameter indices are 1-based and follow the column list order. id and port are
            // bound as 64-bit integers.
            statement.w(1, entity.id.toLong())
            statement.a0(2, entity.name)
            statement.a0(3, entity.ipAddress)
            statement.w(4, entity.port.toLong())
        }
    }

    private val deleteAdapter: f_2<PagingGroup> = object : f_2<PagingGroup>() {
        override fun b(): String = "DELETE FROM `PagingGroup` WHERE `id` = ?"

        override fun a(statement: d_2, entity: PagingGroup) {
            statement.w(1, entity.id.toLong())
        }
    }

    private val updateAdapter: f_2<PagingGroup> = object : f_2<PagingGroup>() {
        // Five placeholders: the first four set the new values and the fifth selects the row by
        // its current id. Both come from entity.id, so an update never changes a row's id.
        override fun b(): String = "UPDATE OR REPLACE `PagingGroup` SET `id` = ?,`name` = ?,`ipAddress` = ?,`port` = ? WHERE `id` = ?"

        override fun a(statement: d_2, entity: PagingGroup) {
            statement.w(1, entity.id.toLong())
            statement.a0(2, entity.name)
            statement.a0(3, entity.ipAddress)
            statement.w(4, entity.port.toLong())
            statement.w(5, entity.id.toLong())
        }
    }

    override suspend fun insert(items: Array<PagingGroup>): Unit = v4.b_2.f(db, false, true) { _connection ->
        insertAdapter.e(_connection, items)
    }

    override suspend fun deleteAll(): Unit = v4.b_2.f(db, false, true) { _connection ->
        val _sql: String = "DELETE FROM PagingGroup"
        val _stmt: d_2 = _connection.k2(_sql)
        try {
            // Closing in finally releases the statement even when the delete step throws.
            _stmt.d2()
        } finally {
            _stmt.close()
        }
    }

    override fun get(id: Int): Oi.g_2<PagingGroup?> {
        val SQL: String = "SELECT * FROM PagingGroup WHERE id = ?";
        return j_2.a(
            db,
            false,
            arrayOf("PagingGroup")
        ) { _connection ->
            val _stmt: d_2 = _connection.k2(SQL)
            try {
                _stmt.w(1, id.toLong())
                // Columns are found by name because SELECT * fixes no column order.
                val _columnIndexOfId: Int = o_2.d(_stmt, "id")
                val _columnIndexOfName: Int = o_2.d(_stmt, "name")
                val _columnIndexOfIpAddress: Int = o_2.d(_stmt, "ipAddress")
                val _columnIndexOfPort: Int = o_2.d(_stmt, "port")
                val _result: PagingGroup?
                if (_stmt.d2()) {
                    val _tmpId: Int
                    // Stored integers are read as Long and narrowed to Int. A value outside Int
                    // range would wrap rather than fail.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.I1(_columnIndexOfName)
                    val _tmpIpAddress: String
                    _tmpIpAddress = _stmt.I1(_columnIndexOfIpAddress)
                    val _tmpPort: Int
                    _tmpPort = _stmt.getLong(_columnIndexOfPort).toInt()
                    _result = PagingGroup(
                        id = _tmpId,
                        name = _tmpName,
                        ipAddress = _tmpIpAddress,
                        port = _tmpPort
                    )
                } else {
                    // A missing id yields null rather than an error.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getAll(): Oi.g_2<List<PagingGroup>> {
        // ORDER BY id keeps the list order stable. An empty table yields an empty list.
        val SQL: String = "SELECT * FROM PagingGroup ORDER BY id";
        return j_2.a(
            db,
            false,
            arrayOf("PagingGroup")
        ) { _connection ->
            val _stmt: d_2 = _connection.k2(SQL)
            try {
                val _columnIndexOfId: Int = o_2.d(_stmt, "id")
                val _columnIndexOfName: Int = o_2.d(_stmt, "name")
                val _columnIndexOfIpAddress: Int = o_2.d(_stmt, "ipAddress")
                val _columnIndexOfPort: Int = o_2.d(_stmt, "port")
                val _result: MutableList<PagingGroup> = mutableListOf()
                while (_stmt.d2()) {
                    val _item: PagingGroup
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.I1(_columnIndexOfName)
                    val _tmpIpAddress: String
                    _tmpIpAddress = _stmt.I1(_columnIndexOfIpAddress)
                    val _tmpPort: Int
                    _tmpPort = _stmt.getLong(_columnIndexOfPort).toInt()
                    _item = PagingGroup(
                        id = _tmpId,
                        name = _tmpName,
                        ipAddress = _tmpIpAddress,
                        port = _tmpPort
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because every column maps directly to Int or String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
