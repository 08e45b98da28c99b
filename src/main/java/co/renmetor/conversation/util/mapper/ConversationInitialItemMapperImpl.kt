/*
 * Builds the header item shown at the start of a conversation, from either a contact or a channel.
 * The contact path feeds the display name into buildContactSubtitle and getFallbackName. Both
 * branch on whether that name reads as a phone number and whether the contact is only a saved
 * number. The channel path resolves the creator's name through the contact repository, composes
 * the body text, and extracts links from that same text. Both paths return null for inputs that
 * get no header.
 */
package co.renmetor.conversation.util.mapper

import android.content.res.Resources
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ChannelInitialItemViewItem
import co.renmetor.conversation.domain.model.ConversationInitialItemViewItem
import co.renmetor.conversation.usecase.GetLinkInfoUseCase
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.DateUtil
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.coreui.R as CoreUiR

/**
 * Every visible string comes from resources; contactRepo is used only to look up a channel owner's
 * name, and numberFormatter only to test whether a contact's display name is a phone number.
 */
internal class ConversationInitialItemMapperImpl(
    private val contactRepo: ContactRepository,
    private val getLinkInfo: GetLinkInfoUseCase,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val numberFormatter: RawNumberFormatter,
    private val resources: Resources,
) : ConversationInitialItemMapper {

    /**
     * Builds the title line for a contact, followed by a contact type label unless the contact
     * is a user or a users-only group.
     */
    private fun buildContactSubtitle(
        contact: ContactWithDetails,
        isPhoneNumber: Boolean,
        title: String,
    ): String {
        val contactType = contact.contact.type
        // Branch order matters: the group checks come before the phone-number check, so a group
        // whose name looks like a number still gets the group label. A users-only group yields an
        // empty label.
        val contactSubtitle = when {
            // don't set subtitle if it's a users-only group
            contactType == ContactType.GROUP && contact.contact.usersOnly -> ""
            contactType == ContactType.GROUP -> resources.getString(R.string.Z4)
            isPhoneNumber -> {
                when {
                    // A phone-number name that is only a saved number gets two strings joined by a
                    // space; any other phone-number contact gets a label unless it is a user.
                    contact.isContactJustASavedPhoneNumber() -> {
                        resources.getString(R.string.g3) + " " +
                                resources.getString(R.string.Z4)
                    }

                    contactType != ContactType.USER ->
                        resources.getString(R.string.Z4)

                    else -> ""
                }
            }

            contactType != ContactType.USER -> resources.getString(R.string.Z4)
            else -> ""
        }

        // The space before the label is always inserted, so trim removes it when the label is
        // empty, e.g. for a user or a users-only group.
        return "${resources.getString(R.string.U, title)} $contactSubtitle".trim()
    }

    /**
     * A null result means the display name needs no fallback. Groups always get Q1, even when
     * named. Otherwise C2 is used when the name is missing or empty, or when a phone-number name
     * belongs to a contact that is only a saved number.
     */
    private fun getFallbackName(contact: ContactWithDetails, isPhoneNumber: Boolean) =
        when {
            contact.contact.type == ContactType.GROUP -> resources.getString(R.string.Q1)
            (!isPhoneNumber || !contact.isContactJustASavedPhoneNumber()) &&
                    !contact.contact.displayName.isNullOrEmpty() -> {
                // don't have a fallback - use the contact's name
                null
            }

            else -> resources.getString(CoreUiR.string.C2)
        }

    override suspend fun mapContactToInitialItem(contact: ContactWithDetails): ConversationInitialItemViewItem? {
        val contactType = contact.contact.type
        // Department and call-center contacts get no header item at all.
        if (contactType == ContactType.DEPARTMENT || contactType == ContactType.CALL_CENTER) return null

        val isPhoneNumber = contact.contact.isDisplayNameAPhoneNumber(numberFormatter)
        val isEditable = contact.affinity.editable
        val title = contact.contact.displayName ?: resources.getString(CoreUiR.string.C2)
        // The actions are shown only for a phone-number name on a contact that is only a saved
        // number, and only while the injected experiment check reports disabled.
        val showSaveContact = isPhoneNumber && contact.isContactJustASavedPhoneNumber() &&
                !isTractorSupplyExperimentEnabled.isEnabled()
        // Both action types are always set; only the titles are conditional. The block title needs
        // a phone-number name, an editable affinity, and a contact not already blocked or marked
        // as spam.
        return ConversationInitialItemViewItem(
            descriptionText = buildContactSubtitle(contact, isPhoneNumber, title),
            firstActionTitle = if (isPhoneNumber) resources.getString(R.string.d) else null,
            firstActionType = InitialItemActionType.ADD_CONTACT,
            secondActionTitle = if (isPhoneNumber && isEditable && !contact.isBlocked &&
                !contact.isSpam
            ) resources.getString(R.string.u) else null,
            secondActionType = InitialItemActionType.BLOCK_CONTACT,
            shouldShowActions = showSaveContact,
            subtitle = getFallbackName(contact, isPhoneNumber),
            titleText = title,
        )
    }

    override suspend fun mapChannelToInitialItem(
        channel: Channel?,
        userKey: String,
    ): ChannelInitialItemViewItem? {
        // A missing channel, or a private channel with an empty key, gets no header; a public
        // channel with an empty key continues as a preview.
        if (channel == null || (channel.key.isEmpty() && channel.privacy == ChannelPrivacy.PRIVATE)) return null
        // A null owner becomes an empty key, which then goes to the repository lookup unless
        // userKey is also empty.
        val ownerKey = channel.ownerKey ?: ""
        val channelCreatorName = if (ownerKey == userKey) {
            resources.getString(R.string.a6)
        } else {
            (contactRepo.getBaseContacts(setOf(ownerKey)).firstOrNull()?.displayName
                ?: resources.getString(CoreUiR.string.C2))
        }

        // With no description, an empty string is passed into the body format instead of the
        // X1-formatted text.
        val formattedChannelDescription =
            if (channel.description.isNullOrEmpty()) ""
            else resources.getString(R.string.X1, channel.description)

        // A preview channel omits the creator and date from its body, and its actions are hidden.
        val isPreviewChannel = channel.key.isEmpty()

        val bodyText = if (isPreviewChannel) {
            resources.getString(
                R.string.z3,
                channel.displayName,
                formattedChannelDescription,
            )
        } else {
            resources.getString(
                R.string.G,
                channelCreatorName,
                DateUtil.formatDate(channel.dateAdded),
                channel.displayName,
                formattedChannelDescription,
            )
        }

        // Links are extracted from the final body text, so they match what is displayed. The
        // subtitle is F3 only for PUBLIC privacy, and C3 for any other value.
        return ChannelInitialItemViewItem(
            descriptionText = bodyText,
            firstActionTitle = resources.getString(CoreUiR.string.c),
            firstActionType = InitialItemActionType.ADD_MEMBER,
            descriptionLinks = getLinkInfo.extractLinks(bodyText),
            privacy = channel.privacy,
            secondActionTitle = resources.getString(R.string.Q0),
            secondActionType = InitialItemActionType.EDIT_DESCRIPTION,
            shouldShowActions = !isPreviewChannel,
            subtitle = resources.getString(
                if (channel.privacy == ChannelPrivacy.PUBLIC) R.string.F3
                else R.string.C3
            ),
            title = channel.displayName ?: resources.getString(CoreUiR.string.B2),
        )
    }
}
