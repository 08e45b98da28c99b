/*
 * Converts search results into ShareWithResults for sharing, for both plain contact results and
 * mixed queried items. Each of the four internal extensions picks a filter and decides whether fax
 * is included, then delegates to one of two private mappers. Each mapper suspends to read a
 * contact's group and attaches its name and style. It then drops entries with a duplicate
 * cachedHash and turns an empty list into NoResults. The Empty, Loading and Error search states
 * map directly to their ShareWithResults counterparts.
 */
@file:JvmName("ShareWithResultsKt")

package co.renmetor.conversation.share.domain.model

import android.content.res.Resources
import co.renmetor.conversation.util.hasContactInfo
import co.renmetor.conversation.util.isMessageable
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchResults
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first

private suspend fun mapContactsWithDetails(
    results: SearchResults<ContactWithDetails>,
    filter: (ContactWithDetails) -> Boolean,
    includeFax: Boolean,
    resources: Resources,
    userRepository: UserRepository,
): ShareWithResults = when (results) {
    is SearchResults.Complete -> {
        results.data.filter(filter).map { contact ->
            val group = userRepository.observeGroup(contact.affinity.targetKey).first()
            contact.toShareWithContact(
                groupName = group?.displayName,
                groupStyle = if (group != null) userRepository.fetchGroupStyle(group.id) else null,
                includeFax = includeFax,
                resources = resources,
            )
        }.distinctBy { it.cachedHash }.toImmutableList().let {
            // distinctBy keeps the first of any equal cachedHash values, so two entries with one
            // hash become one. A list left empty by the filter yields NoResults.
            if (it.isNotEmpty()) ShareWithResults.Complete(it) else ShareWithResults.NoResults
        }
    }

    is SearchResults.Empty -> ShareWithResults.NoResults
    is SearchResults.Loading -> ShareWithResults.Loading
    is SearchResults.Error -> ShareWithResults.Error(results.exception)
}

private suspend fun mapQueriedSearchItems(
    results: SearchResults<QueriedSearchItem>,
    filter: (QueriedSearchItem) -> Boolean,
    includeFax: Boolean,
    resources: Resources,
    userRepository: UserRepository,
): ShareWithResults = when (results) {
    is SearchResults.Complete -> {
        // Only contact items get a group lookup; channels and other items map with a null group
        // name and style.
        results.data.filter(filter).map { item ->
            val group = if (item is QueriedSearchContact) {
                userRepository.observeGroup(item.contactWithDetails.affinity.targetKey).first()
            } else {
                null
            }
            item.toShareWithContactFromSearchItem(
                groupName = group?.displayName,
                groupStyle = if (group != null) userRepository.fetchGroupStyle(group.id) else null,
                includeFax = includeFax,
                resources = resources,
            )
        }.distinctBy { it.cachedHash }.toImmutableList().let {
            if (it.isNotEmpty()) ShareWithResults.Complete(it) else ShareWithResults.NoResults
        }
    }

    is SearchResults.Empty -> ShareWithResults.NoResults
    is SearchResults.Loading -> ShareWithResults.Loading
    is SearchResults.Error -> ShareWithResults.Error(results.exception)
}

/**
 * Keeps contacts that have contact info, and includes fax.
 */
internal suspend fun SearchResults<ContactWithDetails>.mapContactsForShare(
    resources: Resources,
    userRepository: UserRepository,
) = mapContactsWithDetails(this, ContactWithDetails::hasContactInfo, true, resources, userRepository)

/**
 * Keeps only contact items with contact info, dropping channels and any other item kind; fax is
 * included.
 */
internal suspend fun SearchResults<QueriedSearchItem>.mapItemsWithInfo(
    resources: Resources,
    userRepository: UserRepository,
) = mapQueriedSearchItems(
    results = this,
    filter = { (it as? QueriedSearchContact)?.contactWithDetails?.hasContactInfo() ?: false },
    includeFax = true,
    resources = resources,
    userRepository = userRepository,
)

/**
 * Keeps only messageable contacts, and excludes fax.
 */
internal suspend fun SearchResults<ContactWithDetails>.mapContactsMessageable(
    resources: Resources,
    userRepository: UserRepository,
) = mapContactsWithDetails(this, ContactWithDetails::isMessageable, false, resources, userRepository)

/**
 * Channels always pass, contacts pass only when messageable, and other item kinds are dropped; fax
 * is excluded.
 */
internal suspend fun SearchResults<QueriedSearchItem>.mapItemsMessageable(
    resources: Resources,
    userRepository: UserRepository,
) = mapQueriedSearchItems(
    results = this,
    filter = {
        when (it) {
            is QueriedSearchChannel -> true
            is QueriedSearchContact -> it.contactWithDetails.isMessageable()
            else -> false
        }
    },
    includeFax = false,
    resources = resources,
    userRepository = userRepository,
)
