/*
 * Streams the current user's recent contacts as search states: Loading first, then Empty or
 * Complete for each list the contact repository emits. The user key is read once before the
 * contact flow is collected, and consecutive equal states are dropped.
 */
package com.garbeno.search.domain.usecase

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.domain.model.SearchResults
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Implementation of the [GetRecentContactsUseCase] interface responsible for retrieving the
 * current user's recent contacts.
 *
 * @property contactRepository repository for grabbing the contacts.
 */
internal class GetRecentContactsUseCaseImpl(
    private val contactRepository: ContactRepository,
    private val userRepository: UserRepository,
) : GetRecentContactsUseCase {

    override fun observeRecent(
        limit: Int,
        refresh: Boolean,
    ): Flow<SearchResults<ContactWithDetails>> = flow {
        emit(SearchResults.Loading)
        // first() takes one user value, so later user changes do not restart this contact query.
        val currentUserKey = userRepository.observeUser().first().key
        contactRepository.observeContactsForTarget(
            target = currentUserKey,
            limit = limit,
            refresh = refresh,
        ).map { data ->
            if (data.isEmpty()) {
                SearchResults.Empty
            } else {
                SearchResults.Complete(data.toImmutableList())
            }
        }.distinctUntilChanged()
            .also {
                // emitAll suspends here until the repository flow ends, forwarding each state that
                // differs from the one before.
                emitAll(it)
            }
    }
}
