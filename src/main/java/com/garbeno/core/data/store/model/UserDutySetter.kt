/*
 * Links a user key to an optional duty setter, null when none is set.
 */
package com.garbeno.core.data.store.model

public data class UserDutySetter(
  public val userKey: String,
  public val dutySetter: String?,
)
