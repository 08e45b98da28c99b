package com.garbeno.search.domain.usecase

import co.renmetor.core.data.ContactType
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.util.toQueriedSearchResult
import java.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Mapper used to convert a [BaseContact] into a [EAPairDisplayContact],
 * incorporating the text matches of its display name against the given search query.
 */
internal val displayContactMapper: (CalculateTextMatchesUseCase, String, BaseContact) -> EAPairDisplayContact =
    { useCase: CalculateTextMatchesUseCase,
      query: String,
      contact: BaseContact ->
        EAPairDisplayContact(
            contact.key,
            useCase.calculate(
                query,
                contact.displayName ?: "",
                tokenMatchConfig = EAPairMatchConfigs.tokenMatchConfig,
            ),
            contact.imageUrl,
            contact.displayPrimaryPhone,
        )
    }

/**
 * Falls back to all frequent contacts when the filter has no types
 * or the lookup by types returns null.
 */
private suspend fun getFrequentContacts(
    userKey: String,
    filter: SearchFilter,
    contactRepository: ContactRepository,
): List<ContactWithDetails> {
    // A null type list gives null here and skips the typed lookup; toSet drops duplicate types
    // before the query.
    val typeStrings = filter.individualTypes?.map { it.stringValue }?.toSet()
    // The unfiltered lookup also runs when the typed lookup itself returns null.
    return typeStrings?.let {
        contactRepository.getFrequentContactsOfSpecificTypes(
            targetKey = userKey,
            typeInclusions = it
        )
    } ?: contactRepository.getFrequentContacts(targetKey = userKey)
}

/**
 * Returns the frequent contacts, optionally filtered by contact type.
 *
 * If any of the returned contacts were last updated before [expirationThreshold] ago,
 * they are fetched again and the frequent contacts are re-read before mapping.
 */
internal suspend fun getTop10FrequentContacts(
    calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    contactRepository: ContactRepository,
    user: User,
    filter: SearchFilter,
    query: String,
    clock: Clock,
    expirationThreshold: Duration = 2.hours,
): ImmutableList<QueriedSearchContact> {
    val contacts = getFrequentContacts(
        userKey = user.key,
        filter = filter,
        contactRepository = contactRepository,
    )

    // With the clock at 10,000,000 ms and the default 2 hours (7,200,000 ms), the cutoff is
    // 2,800,000; contacts updated earlier count as expired.
    val expirationEpochMillis = clock.millis() - expirationThreshold.inWholeMilliseconds
    // A missing update timestamp is read as 0, so that contact counts as expired whenever the
    // cutoff is positive.
    val expiredContactKeys = contacts.filter {
        (it.contact.localUpdateTimestamp ?: 0L) < expirationEpochMillis
    }.map { it.contact.key }

    val refreshedContacts = if (expiredContactKeys.isEmpty()) {
        contacts
    } else {
        // This call's return value is unused; the result comes from the repository read below.
        contactRepository.fetchContacts(
            keys = expiredContactKeys.toSet(),
            contactType = ContactType.BASE_CONTACT,
        )
        // The second read is not checked for expiry again, so each call refreshes at most once.
        getFrequentContacts(
            userKey = user.key,
            filter = filter,
            contactRepository = contactRepository,
        )
    }

    return refreshedContacts.map {
        // Every item gets the same value.
        val messagingEnabled = user.isSearchByRoleExperimentEnabled
        it.toQueriedSearchResult(
            calculateTextMatches = calculateTextMatchesUseCase,
            isSearchByRoleExperimentEnabled = messagingEnabled,
            query = query,
            getDomainContactForEaPair = { keys ->
                contactRepository
                    .getBaseContacts(keys = keys.toSet())
                    .map { contact ->
                        displayContactMapper
                            .invoke(calculateTextMatchesUseCase, query, contact)
                    }
            },
            // No group style is provided for frequent contacts.
            getGroupStyle = { null },
            groupName = null
        )
    }.toImmutableList()
}
