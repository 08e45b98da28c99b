/*
 * Looks up frequent contacts for a query. It reads the current user once, then hands the
 * text-match use case, contact repository, filter, clock and a fixed two-hour window to the shared
 * getTop10FrequentContacts function. Nothing is kept between calls.
 */
package com.garbeno.searchui.usecase

import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase
import com.garbeno.search.domain.usecase.getTop10FrequentContacts
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.first
import java.time.Clock
import kotlin.time.Duration.Companion.hours

class GetTop10FrequentContactsUseCaseImpl(
    private val calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    private val clock: Clock,
    private val contactRepository: ContactRepository,
    private val userRepository: UserRepository
) : GetTop10FrequentContactsUseCase {

    override suspend fun getTop10FrequentContacts(query: String, filter: SearchFilter): ImmutableList<QueriedSearchContact> {
        // first() suspends until observeUser emits and takes only that value, so each call uses a
        // snapshot of the user and does not follow later changes.
        val user = userRepository.observeUser().first()
        // This two-hour window is passed to getTop10FrequentContacts together with the clock.
        val duration = 2.hours
        // Arguments are positional, so their order must match the parameters of
        // getTop10FrequentContacts.
        return getTop10FrequentContacts(
            calculateTextMatchesUseCase,
            contactRepository,
            user,
            filter,
            query,
            clock,
            duration
        )
    }
}
