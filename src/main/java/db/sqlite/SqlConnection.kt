package db.sqlite

/**
 * Provides a minimal interface required to execute SQL queries.
 */
internal interface SqlConnection : AutoCloseable {
    /**
     * The returned statement is AutoCloseable; callers close it, as execSql does through use.
     */
    fun prepare(sql: String): SqlStatement
    override fun close()
}
