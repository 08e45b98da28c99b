/*
 * Picks a user-state stream for a user id: a non-empty id gives the stored user's mapped states,
 * while a null or empty id gives a single LoggedOut.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.repository.UserState
import com.garbeno.core.util.transformWithUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class UserStateTransform(
    private val repository: UserRepositoryImpl,
) {
    suspend fun FlowCollector<UserState>.transformLatest(userId: String?) {
        val flow = if (userId.isNullOrEmpty().not()) {
            // Repeats are dropped before conflate, so a slow collector receives only the newest
            // distinct value.
            repository.userDao.get(userId!!).transformWithUser(::UserStateLambda)
                .distinctUntilChanged()
                .conflate()
                .asUserStateFlow()
        } else {
            flowOf(UserState.LoggedOut)
        }
        emitAll(flow)
    }
}
