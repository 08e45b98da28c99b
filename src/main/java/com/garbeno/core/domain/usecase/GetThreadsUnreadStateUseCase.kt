package com.garbeno.core.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * The unread state of the threads the user is a member of: the home screen's threads row and the
 * navigation's threads badge read it. Built by GetThreadsUnreadStateUseCaseImpl.
 */
interface GetThreadsUnreadStateUseCase {
    operator fun invoke(): Flow<ThreadMemberUnreadState>
}
