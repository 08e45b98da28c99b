/*
 * Names a view and its SELECT body for dropping and recreating it.
 */
package com.garbeno.core.data.store

data class ViewMigration(
  val name: String,
  val statement: String
)
