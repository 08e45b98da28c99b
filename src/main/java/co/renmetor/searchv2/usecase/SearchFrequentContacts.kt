/*
 * Loads a user's contacts, limited to the filter's contact types when set, and deletes from the
 * repository those whose local update timestamp is older than the expiration window. If anything
 * was deleted, the list is fetched again so the result matches the store after cleanup. Each
 * remaining contact becomes a QueriedSearchContact scored against the query. A callback resolves
 * linked keys into EAPairDisplayContact entries using the same match use case and query.
 */
package co.renmetor.searchv2.usecase

import cf.a_2
import cf.c_2
import com.garbeno.core.data.ContactType
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase
import com.garbeno.search.util.toQueriedSearchContact
import java.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * A contact with no display name is still mapped and is matched against an empty name. Every
 * contact uses the same EAPair match config.
 */
private val baseContactToEaPairMapper = { useCase: CalculateTextMatchesUseCase, query: String, contact: BaseContact ->
    val nameForMatching = contact.displayName ?: ""
    EAPairDisplayContact(
        localContactKey = contact.key,
        contactNameQueryMatch = useCase.calculateTextMatches(
            query,
            nameForMatching,
            matchConfig = EAPairMatchConfigs.matchConfig
        ),
        contactImageUrl = contact.imageUrl,
        contactDisplayPhone = contact.displayPrimaryPhone
    )
}

/**
 * Returns the user's contacts, restricted to the filter's included contact types when
 * they are set. Falls back to all contacts when no types are set or the typed lookup
 * returns null.
 */
private suspend fun getFrequentContacts(
    userKey: String,
    filter: SearchFilter,
    contactRepository: ContactRepository
): List<ContactWithDetails> {
    // Type strings are collected into a set, so duplicate types in the filter produce a single
    // entry in the typed lookup.
    var contacts = filter.includedContactTypes
        ?.map { it.stringValue }
        ?.toSet()
        ?.let { types ->
            contactRepository.getContactsByTypes(
                userKey = userKey,
                types = types
            )
        }

    if (contacts == null) {
        contacts = contactRepository.getAllContacts(userKey)
    }
    return contacts
}

suspend fun getTop10FrequentContacts(
    calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    contactRepository: ContactRepository,
    user: User,
    filter: SearchFilter,
    query: String,
    clock: Clock,
    expirationThreshold: Duration = 2.hours,
): c_2<QueriedSearchContact> {
    var frequentContacts = getFrequentContacts(user.key, filter, contactRepository)
    val now = clock.millis()
    val thresholdTimestamp =
        now - expirationThreshold.inWholeMilliseconds
    // A missing timestamp counts as 0, so such contacts expire whenever the cutoff is above 0.
    // With the 2-hour default and now = 10,000,000 ms, the cutoff is 2,800,000: an update at
    // 2,799,999 is deleted and one at 2,800,000 is kept.
    val expiredContactsKeys = frequentContacts.filter { contactWithDetails ->
        val timestamp = contactWithDetails.contact.localUpdateTimestamp ?: 0L
        timestamp < thresholdTimestamp
    }.map { contactWithDetails ->
        contactWithDetails.contact.key
    }
    if (expiredContactsKeys.isNotEmpty()) {
        contactRepository.deleteContacts(
            keys = expiredContactsKeys.toSet(),
            type = ContactType.BASE_CONTACT
        )
        // The second fetch runs only after a deletion, so an unchanged list costs one repository
        // lookup.
        frequentContacts = getFrequentContacts(user.key, filter, contactRepository)
    }
    val frequentContactsMap = frequentContacts.map { contactWithDetails ->
        contactWithDetails.toQueriedSearchContact(
            calculateTextMatchesUseCase,
            user.isSearchByRoleExperimentEnabled,
            query,
        ) { listEaKeys ->
            contactRepository.getBaseContactsByKeys(listEaKeys.toSet()).map {
                baseContactToEaPairMapper(calculateTextMatchesUseCase, query, it)
            }
        }
    }

    return a_2.k(frequentContactsMap)
}
