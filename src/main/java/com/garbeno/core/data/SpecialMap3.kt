/*
 * Projects each domain User onto its call location, emitting one location per upstream user,
 * including repeats.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMap3(private val upstream: Flow<User>): Flow<UserCallLocation> {
  override suspend fun collect(collector: FlowCollector<UserCallLocation>) {
    upstream.collect {
      collector.emit(it.callLocation)
    }
  }
}
