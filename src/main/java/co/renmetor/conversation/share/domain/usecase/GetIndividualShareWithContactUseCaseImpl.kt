/*
 * Loads one contact by key and turns it into a share target for the given send mode. invoke takes
 * the first emission of the contact flow and rejects contacts that fail the eligibility check for
 * that mode. It then builds the share model, including fax numbers only when sending a fax.
 */
package co.renmetor.conversation.share.domain.usecase

import android.content.res.Resources
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.toShareWithContact
import co.renmetor.conversation.share.presentation.view.host.SendMode
import co.renmetor.conversation.util.hasContactInfo
import co.renmetor.conversation.util.isMessageable
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import kotlinx.coroutines.flow.firstOrNull

internal class GetIndividualShareWithContactUseCaseImpl(
    private val resources: Resources,
    private val contactRepository: ContactRepository
) : GetIndividualShareWithContactUseCase {

    override suspend fun invoke(
        contactKey: String,
        sendMode: SendMode
    ): ShareWithContact? {
        // firstOrNull gives null if the flow completes without emitting, and invoke then returns
        // null.
        val contact = contactRepository
            .getContactWithDetails(contactKey = contactKey)
            .firstOrNull()

        if (contact == null || !isEligible(contact, sendMode)) return null

        return buildShareContact(contact, sendMode)
    }

    private fun isEligible(contact: ContactWithDetails, mode: SendMode): Boolean {
        // The when covers both modes: sharing needs a messageable contact, fax sending needs
        // contact info.
        return when (mode) {
            SendMode.SHARE -> contact.isMessageable()
            SendMode.SEND_FAX -> contact.hasContactInfo()
        }
    }

    private fun buildShareContact(
        contact: ContactWithDetails,
        mode: SendMode
    ): ShareWithContact {
        // includeFax is true only for SEND_FAX, so share targets carry no fax descriptions.
        var contactShare = contact.toShareWithContact(
            resources = resources,
            includeFax = mode == SendMode.SEND_FAX
        )

        // Preselect only the first description
        if (contactShare is ShareWithContact.MultipleDescriptionContact) {
            // copy keeps every other field and replaces only the selection; with three
            // descriptions, just the first ends up selected.
            contactShare = contactShare.copy(
                selectedDescriptions = listOf(contactShare.descriptions.first())
            )
        }

        return contactShare
    }
}
