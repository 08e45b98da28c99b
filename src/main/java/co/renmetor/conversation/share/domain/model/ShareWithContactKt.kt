/*
 * Converts stored contacts and search results into ShareWithContact models. Both entry points
 * branch on contact type: groups and channels become NoDescriptionContact, and every other type
 * becomes MultipleDescriptionContact. A group gets the contact's image URL, which may be null, and
 * a channel gets the channel drawable. Phone descriptions come from collectPhoneNumbers, are
 * mapped through toDescription and deduplicated. Search items prefer the query-matched display
 * name and fall back to a plain title with no matches, and every result starts unselected.
 */
@file:JvmName("ShareWithContactKt")

package co.renmetor.conversation.share.domain.model

import android.content.res.Resources
import co.renmetor.conversation.R
import co.renmetor.conversation.util.isUserOrUsersOnlyGroup
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.QueryTextMatch

/**
 * When both [groupName] and [groupStyle] are given, a contact with descriptions is tagged with that
 * [ShareWithContact.MultipleDescriptionContact.Group].
 */
fun ContactWithDetails.toShareWithContact(
    groupName: String? = null,
    groupStyle: GroupStyle? = null,
    includeFax: Boolean,
    resources: Resources
): ShareWithContact {
    return when (contact.type) {
        ContactType.GROUP -> {
            ShareWithContact.NoDescriptionContact(
                key = contact.key,
                title = contactTitleMatch(this),
                isDialpadContact = isUserOrUsersOnlyGroup(),
                image = ShareWithContact.NoDescriptionContact.NoDescriptionContactImage.Url(contact.imageUrl),
                isGroup = true,
                isChannel = false,
                isSelected = false
            )
        }

        ContactType.CHANNEL -> {
            ShareWithContact.NoDescriptionContact(
                key = contact.key,
                title = contactTitleMatch(this),
                isDialpadContact = isUserOrUsersOnlyGroup(),
                image = ShareWithContact.NoDescriptionContact.NoDescriptionContactImage.Resource(R.drawable.ic_channel),
                isGroup = false,
                isChannel = true,
                isSelected = false
            )
        }

        else -> {
            // distinct relies on Description equality over both fields, so two entries with the
            // same label, display string and dial string collapse to one. If the contact has no
            // numbers and no fax is added, the list is empty and the constructor throws. jobTitle
            // is always null on this path, and the group is set only when both name and style are
            // non-null.
            ShareWithContact.MultipleDescriptionContact(
                key = contact.key,
                title = contactTitleMatch(this),
                isDialpadContact = isUserOrUsersOnlyGroup(),
                jobTitle = null,
                imageUrl = contact.imageUrl,
                descriptions = collectPhoneNumbers(this, includeFax, resources).map(PhoneNumber::toDescription).distinct(),
                selectedDescriptions = emptyList(),
                group = if (groupName != null && groupStyle != null) ShareWithContact.MultipleDescriptionContact.Group(groupName, groupStyle) else null
            )
        }
    }
}

/**
 * Unlike toShareWithContact, groupName and groupStyle have no defaults here. Items that are
 * neither a channel nor a contact throw IllegalArgumentException.
 */
fun QueriedSearchItem.toShareWithContactFromSearchItem(
    groupName: String?,
    groupStyle: GroupStyle?,
    includeFax: Boolean,
    resources: Resources
): ShareWithContact {
    return when (this) {
        is QueriedSearchChannel -> {
            // A bare channel result always has isDialpadContact false, and its title falls back to
            // the channel's own display name.
            ShareWithContact.NoDescriptionContact(
                key = channel.key,
                title = displayNameQueryTextMatch ?: channelTitleMatch(channel),
                isDialpadContact = false,
                image = ShareWithContact.NoDescriptionContact.NoDescriptionContactImage.Resource(R.drawable.ic_channel),
                isGroup = false,
                isChannel = true,
                isSelected = false
            )
        }

        is QueriedSearchContact -> {
            // Mirrors the type branching of toShareWithContact, but each title prefers
            // displayNameQueryTextMatch from the search result.
            when (contactWithDetails.contact.type) {
                ContactType.GROUP -> {
                    ShareWithContact.NoDescriptionContact(
                        key = contactWithDetails.contact.key,
                        title = displayNameQueryTextMatch ?: contactTitleMatch(contactWithDetails),
                        isDialpadContact = contactWithDetails.isUserOrUsersOnlyGroup(),
                        image = ShareWithContact.NoDescriptionContact.NoDescriptionContactImage.Url(contactWithDetails.contact.imageUrl),
                        isGroup = true,
                        isChannel = false,
                        isSelected = false
                    )
                }

                ContactType.CHANNEL -> {
                    ShareWithContact.NoDescriptionContact(
                        key = contactWithDetails.contact.key,
                        title = displayNameQueryTextMatch ?: contactTitleMatch(contactWithDetails),
                        isDialpadContact = contactWithDetails.isUserOrUsersOnlyGroup(),
                        image = ShareWithContact.NoDescriptionContact.NoDescriptionContactImage.Resource(R.drawable.ic_channel),
                        isGroup = false,
                        isChannel = true,
                        isSelected = false
                    )
                }

                else -> {
                    // jobTitle comes from the search match and stays null when the search supplies
                    // none.
                    ShareWithContact.MultipleDescriptionContact(
                        key = contactWithDetails.contact.key,
                        title = displayNameQueryTextMatch ?: contactTitleMatch(contactWithDetails),
                        isDialpadContact = contactWithDetails.isUserOrUsersOnlyGroup(),
                        jobTitle = jobTitleQueryTextMatch,
                        imageUrl = contactWithDetails.contact.imageUrl,
                        descriptions = collectPhoneNumbers(contactWithDetails, includeFax, resources).map(PhoneNumber::toDescription).distinct(),
                        selectedDescriptions = emptyList(),
                        group = if (groupName != null && groupStyle != null) ShareWithContact.MultipleDescriptionContact.Group(groupName, groupStyle) else null
                    )
                }
            }
        }

        else -> throw IllegalArgumentException("Cannot convert unknown type: $this")
    }
}

/**
 * Collects the contact's phone numbers, with the primary fax at the front of the list when [includeFax] is true
 * and the contact has both a primary fax and its display form.
 */
private fun collectPhoneNumbers(
    contactWithDetails: ContactWithDetails,
    includeFax: Boolean,
    resources: Resources
): List<PhoneNumber> {
    // Order matters: the fax entry comes first and the contact's own numbers follow in their given
    // order. The fax is added only when both its dial form and display form exist, and its label
    // is read from the fax_label string resource.
    return buildList {
        val primaryFax = contactWithDetails.contact.primaryFax
        val displayPrimaryFax = contactWithDetails.contact.displayPrimaryFax
        if (includeFax && primaryFax != null && displayPrimaryFax != null) {
            add(
                PhoneNumber(
                    dialString = primaryFax,
                    displayString = displayPrimaryFax,
                    label = resources.getString(R.string.fax_label)
                )
            )
        }

        addAll(contactWithDetails.phoneNumbers)
    }
}

private fun channelTitleMatch(channel: Channel): QueryTextMatch {
    return QueryTextMatch(
        source = channel.displayName ?: "",
        matches = emptyList()
    )
}

/**
 * A null display name becomes an empty source with no matches. channelTitleMatch above follows the
 * same rule for channels.
 */
private fun contactTitleMatch(contactWithDetails: ContactWithDetails): QueryTextMatch {
    return QueryTextMatch(
        source = contactWithDetails.contact.displayName ?: "",
        matches = emptyList()
    )
}

/**
 * A null or blank label is replaced with the default label. For example, label null, display "+1
 * 555 0100" and dial "+15550100" give Description("Phone +1 555 0100", "+15550100"), while a label
 * of "Work" gives "Work +1 555 0100".
 */
private fun PhoneNumber.toDescription(): ShareWithContact.Description {
    val label = label ?: ""
    val safeLabel = if (label.isBlank()) DESCRIPTION_DEFAULT_LABEL else label
    return ShareWithContact.Description("$safeLabel $displayString", dialString)
}

/**
 * Used as a literal string, not read from resources as the fax label is.
 */
private const val DESCRIPTION_DEFAULT_LABEL = "Phone"
