package db.sqlite

import android.database.SQLException

/**
 * Convenience method to prepare, step, and finalize a given SQL query.
 */
internal fun SqlConnection.execSql(sql: String) {
    // Steps only once, so only the first row is produced; use closes the statement even when step
    // throws.
    prepare(sql).use { statement ->
        statement.step()
    }
}

/**
 * Always throws SQLException and never returns; the message is omitted when null.
 */
internal fun throwSqlError(errorCode: Int, errorMsg: String?): Nothing {
    val msgBuilder = StringBuilder()
    msgBuilder.append("Error code: $errorCode")
    if (errorMsg != null) {
        msgBuilder.append(", message: $errorMsg")
    }
    throw SQLException(msgBuilder.toString())
}
