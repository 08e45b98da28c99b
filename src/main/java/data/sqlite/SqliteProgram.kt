/*
 * Declares a closable target for positional binds of null, text, real, integer and blob values.
 */
package data.sqlite

import java.io.Closeable

interface SqliteProgram : Closeable {

    fun bindNull(index: Int)
    fun bindString(index: Int, value: String)
    fun bindDouble(index: Int, value: Double)
    fun bindLong(index: Int, value: Long)
    fun bindBlob(index: Int, value: ByteArray)

}
