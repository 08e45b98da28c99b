package db.sqlite

/**
 * Provides a minimal interface required to execute parameterized SQL statements.
 */
internal interface SqlStatement : AutoCloseable {

    /**
     * Step the statement to the next row.
     */
    fun step(): Boolean

    /**
     * Get number of columns in result set.
     */
    fun getColumnCount(): Int

    /**
     * Get column name from result set.
     */
    fun getColumnName(index: Int): String

    /**
     * Get list of all column names from result set.
     */
    fun getColumnNames(): List<String> {
        // Column indices run from 0 to count minus 1; a count of 0 yields an empty list.
        val count = getColumnCount()
        // Calls getColumnName once per index, so names come back in column order.
        return List(count) { index ->
            getColumnName(index)
        }
    }

    /**
     * Get double value from result set.
     */
    fun getDouble(index: Int): Double

    /**
     * Get float value from result set.
     */
    fun getFloat(index: Int): Float = getDouble(index).toFloat()

    /**
     * Get int value from result set.
     */
    fun getInt(index: Int): Int = getLong(index).toInt()

    /**
     * Get long value from result set.
     */
    fun getLong(index: Int): Long

    /**
     * Get text value from result set.
     */
    fun getText(index: Int): String

    /**
     * Returns whether the value at the index is currently NULL.
     */
    fun isNull(index: Int): Boolean

    /**
     * Get BOOLEAN value from result set.
     */
    fun getBoolean(index: Int): Boolean = getLong(index) != 0L

    /**
     * Reset the statement to execute again later.
     */
    fun reset()

    /**
     * Bind a [ByteArray] to a statement.
     *
     * @param index Index of the bind argument.
     * @param value The BLOB value to bind.
     */
    fun bindBlob(index: Int, value: ByteArray)

    /**
     * Bind a [Double] to a statement.
     *
     * @param index Index of the bind argument.
     * @param value The REAL value to bind.
     */
    fun bindDouble(index: Int, value: Double)

    /**
     * Bind a [Long] to a statement.
     *
     * @param index Index of the bind argument.
     * @param value The INTEGER value to bind.
     */
    fun bindLong(index: Int, value: Long)

    /**
     * Bind a [String] to a statement.
     *
     * @param index Index of the bind argument.
     * @param value The TEXT value to bind.
     */
    fun bindText(index: Int, value: String)

    /**
     * Bind null to a statement.
     *
     * @param index Index of the bind argument.
     */
    fun bindNull(index: Int)

    /**
     * Call after the last use; reset keeps the statement for a later execution instead.
     */
    override fun close()
}
