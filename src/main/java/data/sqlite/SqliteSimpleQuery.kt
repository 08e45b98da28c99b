/*
 * Wraps fixed SQL and an optional positional argument array as a SqliteQuery. bindTo hands the
 * array to the shared bindAll, which turns each element into one typed bind call. A null array
 * binds nothing, and argCount then reports zero.
 */
package data.sqlite

class SqliteSimpleQuery(
    private val query: String,
    private val bindArgs: Array<Any?>?
) : SqliteQuery {

    constructor(query: String) : this(query, null)

    override val sql: String get() = query

    override fun bindTo(statement: SqliteProgram) {
        bindAll(statement, bindArgs)
    }

    override fun argCount(): Int = bindArgs?.size ?: 0

    companion object {

        /**
         * Float widens to double and Int, Short and Byte widen to long. Boolean binds as long 1 or
         * 0, so true binds 1. Any other type, such as a List, throws IllegalArgumentException.
         */
        private fun bindArg(statement: SqliteProgram, index: Int, arg: Any?) {
            when (arg) {
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, arg)
                is Float -> statement.bindDouble(index, arg.toDouble())
                is Double -> statement.bindDouble(index, arg)
                is Long -> statement.bindLong(index, arg)
                is Int -> statement.bindLong(index, arg.toLong())
                is Short -> statement.bindLong(index, arg.toLong())
                is Byte -> statement.bindLong(index, arg.toLong())
                is String -> statement.bindString(index, arg)
                is Boolean -> statement.bindLong(index, if (arg) 1 else 0)
                else -> throw IllegalArgumentException(
                    "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, " +
                            "Double, Long, Int, Short, Byte, String"
                )
            }
        }

        // SQLite bind indices are 1-based
        fun bindAll(statement: SqliteProgram, bindArgs: Array<Any?>?) {
            // Array position i maps to index i + 1, so args ["a", 5] bind "a" at 1 and 5L at 2.
            bindArgs?.forEachIndexed { i, arg ->
                bindArg(statement, i + 1, arg)
            }
        }
    }
}
