/*
 * Pairs SQL text with logic that binds its arguments onto a SqliteProgram.
 */
package data.sqlite

interface SqliteQuery {

    val sql: String
    fun bindTo(statement: SqliteProgram)
    fun argCount(): Int

}
