/*
 * Switches a group-availability stream on or off by a boolean input, cancelling the previous inner
 * stream on each new flag.
 */
package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal class SpecialFlatMapLatest4(private val inputFlow: Flow<Boolean>, private val userRepositoryImpl: UserRepositoryImpl): Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    inputFlow.flatMapLatest {
      if (it) {
        CoachingTeamsMap1(userRepositoryImpl.getGroupDao.observeGroupsWithAvailability())
      } else {
        // False emits one null and stops the groups query.
        flowOf(null)
      }
    }.collect(collector)
  }
}
