package co.renmetor.core.data

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Switches to the stored user of the most recently emitted user id.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun UserRepositoryImpl.userWithDetails(userIds: Flow<String>) =
    userIds.flatMapLatest { dao.get(it) }
