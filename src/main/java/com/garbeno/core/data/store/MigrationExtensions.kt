package com.garbeno.core.data.store

import data.sqlite.c_2

/**
 * Captures a backtick-quoted name followed by a space: "(`id` INTEGER, `name` TEXT)" yields `id`
 * and `name`, while "PRIMARY KEY(`id`)" yields nothing.
 */
private val backtickedNamePattern = Regex("(`[^`]+`) ").toPattern()

private fun c_2.createViews(views: List<ViewMigration>) {
  views.forEach { view ->
    I("CREATE VIEW `${view.name}` AS ${view.statement}")
  }
}

/**
 * Drops and recreates the table without copying, so its rows are lost.
 */
fun c_2.replaceTable(
  name: String,
  statement: String,
  views: List<ViewMigration> = listOf(),
  indices: List<String> = listOf()
) {
  try {
    D()

    dropViews(views)

    I("DROP TABLE `$name`;")

    I("CREATE TABLE `$name` $statement;")

    createViews(views)

    c0()
  } finally {
    k0()
  }

  indices.forEach {
    I(it)
  }
}

private fun c_2.dropViews(views: List<ViewMigration>) {
  views.forEach { view ->
    I("DROP VIEW IF EXISTS `${view.name}`")
  }
}

// Copies the backtick-quoted columns of the statement from the table into its backup table.
private fun buildBackupCopySql(name: String, statement: String): String {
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

fun c_2.migrateTable(
  name: String,
  statement: String,
  views: List<ViewMigration> = listOf(),
  indices: List<String> = listOf()
) {
  try {
    D()

    I("CREATE TABLE `${name}_backup` $statement;")

    // Columns copy by position, so every matched column must exist in the old table.
    I(buildBackupCopySql(name, statement))

    dropViews(views)

    I("DROP TABLE `$name`;")

    I("ALTER TABLE `${name}_backup` RENAME TO `$name`;")

    createViews(views)

    c0()
  } finally {
    k0()
  }

  // Dropping a table also drops its indices, so they are recreated here.
  indices.forEach {
    I(it)
  }
}

fun c_2.recreateView(
  name: String,
  statement: String
) {
  I("DROP VIEW IF EXISTS `$name`")
  I("CREATE VIEW `$name` AS $statement")
}
