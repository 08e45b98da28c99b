/*
 * Pairs a user key with a required flag string.
 */
package com.garbeno.core.data.store.model

public data class UserFlag(
  public val userKey: String,
  public val flag: String,
)
