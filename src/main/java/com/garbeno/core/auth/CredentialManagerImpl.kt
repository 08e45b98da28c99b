/*
 * Wraps a CredentialStore, hiding credentials once the time provider's clock passes their expiry
 * and dropping null default user keys from the store's stream.
 */
package com.garbeno.core.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import com.garbeno.core.util.TimeProvider

public class CredentialManagerImpl(
  private val store: CredentialStore,
  private val timeProvider: TimeProvider,
) : CredentialManager {

  override val credentials: Credentials?
    get() = store.credentials.value?.takeUnless { it.isExpired(timeProvider) }

  override fun observeDefaultUserKey(): Flow<String> = store.observeDefaultUserKey().filterNotNull()
}
