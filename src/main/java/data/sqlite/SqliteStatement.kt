/*
 * Adds three ways to run a bound program: no result, a Long, or an Int.
 */
package data.sqlite

interface SqliteStatement : SqliteProgram {

    fun execute()
    fun executeInsert(): Long
    fun executeUpdateDelete(): Int

}
