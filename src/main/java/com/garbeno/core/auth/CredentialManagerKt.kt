/*
 * Expired only when current millis strictly exceed expires; 1000 against 1000 stays valid.
 */
package com.garbeno.core.auth

import com.garbeno.core.util.TimeProvider

public fun Credentials.isExpired(timeProvider: TimeProvider): Boolean =
  timeProvider.currentTimeMillis() > expires
