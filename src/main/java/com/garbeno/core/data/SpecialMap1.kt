/*
 * Narrows a user-state stream to the logged-in user's details.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.repository.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMap1(private val upstream: Flow<UserState>): Flow<UserWithDetails> {
  override suspend fun collect(collector: FlowCollector<UserWithDetails>) {
    upstream.collect {
      // The cast throws ClassCastException for any state other than LoggedIn, ending collection
      // with that exception.
      collector.emit((it as UserState.LoggedIn).userWithDetails)
    }
  }
}
