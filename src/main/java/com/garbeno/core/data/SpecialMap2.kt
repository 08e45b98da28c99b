/*
 * Converts each stored user with details into the domain User, passing the repository's appLog and
 * the record's flags to the conversion.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMap2(private val upstream: Flow<UserWithDetails>, private val userRepositoryImpl: UserRepositoryImpl): Flow<User> {
  override suspend fun collect(collector: FlowCollector<User>) {
    upstream.collect {
      collector.emit(it.user.asDomainModel(userRepositoryImpl.appLog, it.flags))
    }
  }
}
