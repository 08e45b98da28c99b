/*
 * Follows the display contact for the latest emitted string, dropping the previous contact query
 * each time the input emits a new value.
 */
package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

internal class SpecialFlatMapLatest5(private val inputFlow: Flow<String>, private val userRepositoryImpl: UserRepositoryImpl): Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    inputFlow.flatMapLatest {
      userRepositoryImpl.getUserDao.observeDisplayContact(it)
    }.collect(collector)
  }
}
