/*
 * Read access to live credentials and a stream of default user keys.
 */
package com.garbeno.core.auth

import kotlinx.coroutines.flow.Flow

public interface CredentialManager {

  public val credentials: Credentials?

  public fun observeDefaultUserKey(): Flow<String>
}
