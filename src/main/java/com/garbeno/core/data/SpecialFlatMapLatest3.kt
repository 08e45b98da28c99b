/*
 * Maps each incoming id to a live call-center query, cancelling the previous query whenever a
 * newer id arrives.
 */
package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal class SpecialFlatMapLatest3(private val inputFlow: Flow<String?>, private val userRepositoryImpl: UserRepositoryImpl): Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    inputFlow.flatMapLatest {
      // A null or empty id yields one null instead of a query.
      if (it.isNullOrEmpty()) {
        flowOf(null)
      } else {
        userRepositoryImpl.getCallCenterDao.observeCallCenter(it)
      }
    }.collect(collector)
  }
}
