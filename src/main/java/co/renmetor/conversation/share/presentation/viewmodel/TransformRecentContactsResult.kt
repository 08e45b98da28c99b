/*
 * Converts recent-contact search results into share-with results through the view model's use
 * case. Unlike the queried variant, it passes no previous results, only the selected recipient and
 * the current send mode.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.search.domain.model.SearchResults

internal suspend fun transformRecentContactsResult(
    viewModel: ShareViewModel,
    searchResults: SearchResults<ContactWithDetails>,
    shareWithContact: ShareWithContact
): ShareWithResults {
    return viewModel.transformRecentContactsToShareWithResultsUseCase.transformRecentContacts(
        searchResults,
        shareWithContact,
        viewModel.sendMode
    )
}
