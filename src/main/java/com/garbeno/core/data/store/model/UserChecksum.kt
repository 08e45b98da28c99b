/*
 * Pairs a user key with its checksum string; both are required.
 */
package com.garbeno.core.data.store.model

public data class UserChecksum(
  public val userKey: String,
  public val checksum: String,
)
