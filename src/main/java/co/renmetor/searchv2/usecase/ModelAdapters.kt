/*
 * Converts search-domain results into the view models that the search list renders. Channel
 * results become channel view models. Contact results become either a person or a department view
 * model, chosen by contact type and by whether the affinity target is one of the supplied groups.
 * Both contact paths resolve and format a primary phone with the user's default region and turn
 * the other numbers into database phone entities. They also wire callbacks that publish
 * SearchClickAction events carrying the source result to the shared publisher.
 */
package co.renmetor.searchv2.usecase

import co.renmetor.db.entity.ContactTag
import co.renmetor.db.entity.User
import co.renmetor.db.entity.PhoneNumber as PhoneNumberEntity
import co.renmetor.objects.StartupUser
import co.renmetor.searchv2.ChannelViewModel
import co.renmetor.searchv2.DepartmentSearchContactViewModel
import co.renmetor.searchv2.PersonSearchContactViewModel
import co.renmetor.searchv2.SearchClickAction
import co.renmetor.searchv2.SearchItemViewModel
import co.renmetor.searchv2.SearchVariant
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.util.SingleUseActionPublisher
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueryTextMatch
import kotlinx.collections.immutable.toImmutableList

/**
 * Always asks the formatter to add the label. Only DP numbers pass their existing display string
 * as the fallback formatted text; all other numbers pass null. The formatter's result, which may
 * be null, is returned as is.
 */
private fun formatPhoneNumber(
    defaultRegion: String,
    primaryPhone: PhoneNumber,
    rawNumberFormatter: RawNumberFormatter
): String? {
    val isDpNumber = primaryPhone.isDpNumber
    return rawNumberFormatter.formatForDisplay(
        primaryPhone.dialString,
        defaultRegion,
        primaryPhone.country,
        primaryPhone.label,
        addLabel = true,
        defaultFormattedNumber = if (isDpNumber) primaryPhone.displayString else null,
        isDpNumber = isDpNumber
    )
}

private fun isGroup(displayContact: DisplayContact): Boolean {
    return displayContact.type == ContactType.GROUP
}

/**
 * Drops every number whose dial string equals the primary's, including duplicates. When the
 * contact has no primary number, the comparison is against null, so numbers with a non-null dial
 * string are all kept.
 */
private fun nonPrimaryPhoneEntities(contactWithDetails: ContactWithDetails, defaultRegion: String): List<PhoneNumberEntity> {
    return contactWithDetails.phoneNumbers
        .filterNot { it.dialString == contactWithDetails.contact.primaryPhoneNumber?.dialString }
        .map { it.toPhoneNumberEntity(defaultRegion) }
}

/**
 * A missing label defaults to "Phone". The country is set to the user's default region rather than
 * the number's own country.
 */
private fun PhoneNumber.toPhoneNumberEntity(defaultRegion: String): PhoneNumberEntity {
    return PhoneNumberEntity(
        dialString = dialString,
        label = label ?: "Phone",
        displayString = displayString,
        country = defaultRegion
    )
}

/**
 * A missing display-name match becomes the empty match. A click publishes a row-click action
 * carrying this queried channel.
 */
fun QueriedSearchChannel.toChannelViewModel(publisher: SingleUseActionPublisher<SearchClickAction>): ChannelViewModel {
    return ChannelViewModel(
        id = channel.key,
        queryTextMatch = displayNameQueryTextMatch ?: QueryTextMatch.empty,
        imageUrl = channel.imageUrl,
        publishClick = { publisher.publish(SearchClickAction.SearchQueriedChannelRowClick(this)) },
        isPrivate = isPrivate
    )
}

/**
 * Converts a [QueriedSearchContact] to a [SearchItemViewModel] for display in the UI.
 * This function extracts the contact details and additional metadata, and sets up click listeners
 * for user interactions such as phone number clicks and long clicks.
 *
 * @param publisher The publisher of `SearchClickAction` events to propagate user interactions.
 * @param rawNumberFormatter The formatter used to format phone numbers for display.
 * @param user The user whose default region is used for the phone numbers.
 * @return A `SearchItemViewModel` that represents the search result with all the necessary details
 * for displaying and handling user interactions within the UI.
 */
fun QueriedSearchContact.toSearchItemViewModel(
    isSearchEaPairingEnabled: Boolean,
    publisher: SingleUseActionPublisher<SearchClickAction>,
    rawNumberFormatter: RawNumberFormatter,
    user: User,
    variant: SearchVariant,
    groups: List<Group>,
    getGroupStyle: (groupId: String) -> GroupStyle?,
): SearchItemViewModel {
    val contactWithDetails: ContactWithDetails = contactWithDetails
    val affinity = contactWithDetails.affinity
    val contactDetail = contactWithDetails.contact
    val defaultRegion = StartupUser.getUsersDefaultRegion(user)
    val isDepartment = contactDetail.type == ContactType.DEPARTMENT
    // Prefers the detailed phone entry whose dial string matches the contact's primary number. If
    // no entry matches, it falls back to the contact's own primary number, and it stays null when
    // the contact has none.
    val primaryNumber =
        contactWithDetails.phoneNumbers.firstOrNull { it.dialString == contactDetail.primaryPhoneNumber?.dialString }
            ?: contactDetail.primaryPhoneNumber

    // A missing primary number and a null formatter result both collapse to an empty string, so
    // both view models receive a non-null formatted number.
    val formattedPhoneNumber = primaryNumber?.let {
        formatPhoneNumber(defaultRegion, it, rawNumberFormatter).orEmpty()
    }.orEmpty()

    val affinityTags = ContactTag.convertTagsToDisplayableLabels(affinity.tags)

    // Contacts targeting one of the groups are shown as department members
    val isPersonContact =
        !isDepartment && groups.none { it.id == affinity.targetKey }

    // Example: a non-department contact whose affinity target key equals a supplied group's id
    // takes the else branch as a MEMBER of that group. A department always takes the else branch
    // as DEPARTMENT_ITSELF.
    return if (isPersonContact) {
        // Arguments are positional, so the literal true and the empty-string dial fallback depend
        // on the constructor's parameter order.
        PersonSearchContactViewModel(
            rawNumberFormatter,
            variant,
            contactDetail.presence?.toUIModel(),
            affinity.affinity,
            contactDetail.key,
            affinity.targetKey,
            displayNameQueryTextMatch ?: QueryTextMatch.empty,
            contactDetail.imageUrl,
            defaultRegion,
            isGroup(contactDetail),
            true,
            contactDetail.primaryPhoneNumber?.dialString ?: "",
            formattedPhoneNumber,
            nonPrimaryPhoneEntities(contactWithDetails, defaultRegion),
            affinityTags,
            { publisher.publish(SearchClickAction.SearchQueriedContactRowClick(this)) },
            { publisher.publish(SearchClickAction.SearchQueriedContactRowLongClick(this)); true },
            { displayPhoneNumber ->
                publisher.publish(
                    SearchClickAction.SpecificNumberClickActionForQueried.SearchContactPhoneIconClick(
                        this,
                        displayPhoneNumber
                    )
                )
            },
            { displayPhoneNumber ->
                publisher.publish(
                    SearchClickAction.SpecificNumberClickActionForQueried.SearchContactPhoneIconLongClick(
                        this,
                        displayPhoneNumber
                    )
                )
                // Long-press callbacks return true after publishing, the same as the row
                // long-click callback.
                true
            },
            isSearchEaPairingEnabled,
            jobTitleQueryTextMatch ?: QueryTextMatch.empty,
            assistants.toImmutableList(),
            executives.toImmutableList()
        )
    } else {
        val targetKey = affinity.targetKey
        // The single target key supplies the target, the group lookup and the group style. If no
        // supplied group has that id, the group name falls back to an empty string, and
        // getGroupStyle may still return null.
        DepartmentSearchContactViewModel(
            rawNumberFormatter,
            variant,
            contactDetail.presence?.toUIModel(),
            affinity.affinity,
            contactDetail.key,
            targetKey,
            displayNameQueryTextMatch ?: QueryTextMatch.empty,
            contactDetail.imageUrl,
            defaultRegion,
            isGroup(contactDetail),
            contactDetail.primaryPhoneNumber?.dialString ?: "",
            formattedPhoneNumber,
            nonPrimaryPhoneEntities(contactWithDetails, defaultRegion),
            affinityTags,
            { publisher.publish(SearchClickAction.SearchQueriedContactRowClick(this)) },
            { publisher.publish(SearchClickAction.SearchQueriedContactRowLongClick(this)); true },
            { displayPhoneNumber ->
                publisher.publish(
                    SearchClickAction.SpecificNumberClickActionForQueried.SearchContactPhoneIconClick(
                        this,
                        displayPhoneNumber
                    )
                )
            },
            { displayPhoneNumber ->
                publisher.publish(
                    SearchClickAction.SpecificNumberClickActionForQueried.SearchContactPhoneIconLongClick(
                        this,
                        displayPhoneNumber
                    )
                )
                true
            },
            assistants.toImmutableList(),
            if (isDepartment) {
                // Only department contacts are the department itself. A contact that reaches this
                // branch because its target is a group is listed as a member.
                DepartmentSearchContactViewModel.Companion.DepartmentType.DEPARTMENT_ITSELF
            } else {
                DepartmentSearchContactViewModel.Companion.DepartmentType.MEMBER
            },
            targetKey,
            groups.firstOrNull { it.id == targetKey }?.displayName ?: "",
            executives.toImmutableList(),
            getGroupStyle(targetKey),
            isSearchEaPairingEnabled
        )
    }

}
