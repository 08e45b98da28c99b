/*
 * Storage contract exposing credentials and default user key as state flows; save takes both at
 * once.
 */
package com.garbeno.core.auth

import kotlinx.coroutines.flow.StateFlow

public interface CredentialStore {

  public val credentials: StateFlow<Credentials?>

  public fun observeDefaultUserKey(): StateFlow<String?>

  public fun save(userKey: String, credentials: Credentials)

  public fun clear()
}
