/*
 * Converts each stored Company to its domain model, passing null through unchanged so absent
 * companies stay absent downstream.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.Company
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMap4(private val upstream: Flow<Company?>): Flow<com.garbeno.core.domain.model.Company?> {
  override suspend fun collect(collector: FlowCollector<com.garbeno.core.domain.model.Company?>) {
    upstream.collect {
      collector.emit(it?.toDomainModel())
    }
  }
}
