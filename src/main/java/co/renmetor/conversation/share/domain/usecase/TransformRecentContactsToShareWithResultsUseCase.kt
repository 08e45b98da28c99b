package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import co.renmetor.conversation.share.presentation.view.host.SendMode
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.search.domain.model.SearchResults

/**
 * Use case that transforms user's recent contact details to [ShareWithResults].
 *
 * Transforms search results into the UI state type for the Share-With section.
 * Behavior varies based on [SendMode].
 *
 * @see TransformRecentContactsToShareWithResultsUseCaseImpl for implementation.
 */
internal interface TransformRecentContactsToShareWithResultsUseCase {

    /**
     * Transforms recent contacts to [ShareWithResults].
     *
     * Conversion is done by mode ([SendMode.SHARE] or [SendMode.SEND_FAX]).
     *
     * @param recentContacts The recent contacts to transform.
     * @param selectedContact The currently selected contact.
     * @param sendMode The current send mode.
     * @return Transformed share results.
     */
    suspend fun transformRecentContacts(
        recentContacts: SearchResults<ContactWithDetails>,
        selectedContact: ShareWithContact?,
        sendMode: SendMode
    ): ShareWithResults
}
