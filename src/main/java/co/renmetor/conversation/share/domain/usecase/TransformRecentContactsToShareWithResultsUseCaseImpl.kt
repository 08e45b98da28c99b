/*
 * Turns recent contacts into ShareWithResults by picking a mapping extension by send mode; the
 * class keeps only the resources and user repository it hands to that extension.
 */
package co.renmetor.conversation.share.domain.usecase

import android.content.res.Resources
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import co.renmetor.conversation.share.domain.model.mapContactsForShare
import co.renmetor.conversation.share.domain.model.mapContactsMessageable
import co.renmetor.conversation.share.presentation.view.host.SendMode
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.domain.model.SearchResults

/**
 * Default implementation of [TransformRecentContactsToShareWithResultsUseCase].
 */
internal class TransformRecentContactsToShareWithResultsUseCaseImpl(
    private val resources: Resources,
    private val userRepository: UserRepository
) : TransformRecentContactsToShareWithResultsUseCase {

    override suspend fun transformRecentContacts(
        recentContacts: SearchResults<ContactWithDetails>,
        selectedContact: ShareWithContact?,
        sendMode: SendMode
    ): ShareWithResults {
        // Used as an expression, this when must cover every SendMode, so each mode maps through
        // exactly one of the two extensions, both given the same resources and userRepository.
        return when (sendMode) {
            SendMode.SHARE -> recentContacts.mapContactsMessageable(resources, userRepository)
            SendMode.SEND_FAX -> recentContacts.mapContactsForShare(resources, userRepository)
        }
    }
}
