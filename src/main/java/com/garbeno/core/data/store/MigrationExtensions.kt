/*
 * Room migration helpers that rebuild a table while dropping the views over it and creating them
 * again afterwards. `replaceTable` recreates the table empty. `migrateTable` copies the
 * backtick-named columns into a `_backup` table, then renames it into place. Both run their table
 * work in one transaction and execute the index statements after it ends.
 */
package com.garbeno.core.data.store

import androidx.sqlite.db.SupportSQLiteDatabase

private val backtickedNamePattern = Regex("(`[^`]+`) ").toPattern()

private fun SupportSQLiteDatabase.createViews(views: List<ViewMigration>) {
  views.forEach { view ->
    execSQL("CREATE VIEW `${view.name}` AS ${view.statement}")
  }
}

/**
 * Existing rows are discarded. The index statements run after `endTransaction`, so each one
 * executes outside the transaction.
 */
fun SupportSQLiteDatabase.replaceTable(
  name: String,
  statement: String,
  views: List<ViewMigration> = listOf(),
  indices: List<String> = listOf()
) {
  try {
    beginTransaction()

    dropViews(views)

    execSQL("DROP TABLE `$name`;")

    execSQL("CREATE TABLE `$name` $statement;")

    createViews(views)

    setTransactionSuccessful()
  } finally {
    endTransaction()
  }

  indices.forEach {
    execSQL(it)
  }
}

private fun SupportSQLiteDatabase.dropViews(views: List<ViewMigration>) {
  views.forEach { view ->
    execSQL("DROP VIEW IF EXISTS `${view.name}`")
  }
}

// Copies the backtick-quoted columns of the statement from the table into its backup table.
private fun buildBackupCopySql(name: String, statement: String): String {
  // For name `user` and statement `(`id` INTEGER, `name` TEXT)`, this yields `INSERT INTO
  // `user_backup` SELECT `id`, `name` FROM `user`;`.
  val matcher = backtickedNamePattern.matcher(statement)
  val fields = mutableListOf<String>()
  while (matcher.find()) {
    fields.add(matcher.group(1)!!)
  }

  return fields.joinToString(
    separator = ", ",
    prefix = "INSERT INTO `${name}_backup` SELECT ",
    postfix = " FROM `$name`;"
  )
}

fun SupportSQLiteDatabase.migrateTable(
  name: String,
  statement: String,
  viewSql: List<ViewMigration> = listOf(),
  indices: List<String> = listOf()
) {
  try {
    beginTransaction()

    execSQL("CREATE TABLE `${name}_backup` $statement;")

    execSQL(buildBackupCopySql(name, statement))

    dropViews(viewSql)

    execSQL("DROP TABLE `$name`;")

    execSQL("ALTER TABLE `${name}_backup` RENAME TO `$name`;")

    createViews(viewSql)

    setTransactionSuccessful()
  } finally {
    endTransaction()
  }

  indices.forEach {
    execSQL(it)
  }
}

fun SupportSQLiteDatabase.recreateView(
  name: String,
  statement: String
) {
  // `IF EXISTS` lets this run whether or not the view is already present.
  execSQL("DROP VIEW IF EXISTS `$name`")
  execSQL("CREATE VIEW `$name` AS $statement")
}
