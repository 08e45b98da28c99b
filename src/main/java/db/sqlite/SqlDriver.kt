/*
 * Opens a SqlConnection for the given file name.
 */
package db.sqlite

internal interface SqlDriver {
    fun open(fileName: String): SqlConnection
}
