package com.garbeno.core.data.store

import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The table steps the migrations call (DialpadDatabase's MigrationsKt and the legacy store's
 * MigrationKt); the definitions they pass are "(columns...)".
 */

/**
 * Makes the table afresh from [newTableDefinition], then its [indices]; a table of that name is
 * dropped with its rows.
 */
fun createTable(database: SupportSQLiteDatabase, tableName: String, newTableDefinition: String, indices: List<String> = listOf()) {
    database.execSQL("DROP TABLE IF EXISTS `$tableName`")
    database.execSQL("CREATE TABLE `$tableName` $newTableDefinition")
    indices.forEach { database.execSQL(it) }
}

/**
 * Rebuilds the table from [newTableDefinition], keeping the rows of the columns it still names,
 * then its [indices].
 */
fun recreateTable(database: SupportSQLiteDatabase, tableName: String, newTableDefinition: String, indices: List<String> = listOf()) {
    database.migrateTable(tableName, newTableDefinition, indices = indices)
}

/**
 * Makes the table afresh from [statement] (a table of that name is dropped with its rows), with
 * the views in [viewSql] that read it dropped before and made again after, then its [indices].
 */
@JvmName("createNewTable")
fun SupportSQLiteDatabase.createTable(
    name: String,
    statement: String,
    viewSql: List<ViewMigration> = listOf(),
    indices: List<String> = listOf()
) {
    viewSql.forEach { execSQL("DROP VIEW IF EXISTS `${it.name}`") }
    execSQL("DROP TABLE IF EXISTS `$name`")
    execSQL("CREATE TABLE `$name` $statement")
    viewSql.forEach { execSQL("CREATE VIEW `${it.name}` AS ${it.statement}") }
    indices.forEach { execSQL(it) }
}

/** The same as [createTable]: the table, its views and then its [indices]. */
fun SupportSQLiteDatabase.createTableWithIndexes(
    name: String,
    statement: String,
    viewSql: List<ViewMigration> = listOf(),
    indices: List<String> = listOf()
) = createTable(name, statement, viewSql, indices)
