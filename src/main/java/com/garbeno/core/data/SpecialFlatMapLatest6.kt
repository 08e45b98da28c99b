/*
 * Builds an office view for each incoming id from several live sources, cancelling the previous
 * combination when a new id arrives.
 */
package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

internal class SpecialFlatMapLatest6(private val inputFlow: Flow<String>, private val userRepositoryImpl: UserRepositoryImpl): Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // combine waits for every source to emit once, then re-runs OfficeTransform on any change;
    // equal consecutive user values are filtered out first.
    inputFlow.flatMapLatest {
      // Office details, duty status reasons, group operator and the mapped user state feed the office transform
      combine(
        userRepositoryImpl.getOfficeDetailsDao.get(it),
        userRepositoryImpl.getDutyStatusReasonDao.getAll(),
        userRepositoryImpl.getGroupDao.observeGroupOperator(it),
        OfficeMap1(userRepositoryImpl.getUserWithDetailsFlow).distinctUntilChanged(),
        OfficeTransform(it)
      )
    }.collect(collector)
  }
}
