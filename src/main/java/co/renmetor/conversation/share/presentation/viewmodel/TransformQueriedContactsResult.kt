/*
 * Turns one queried search result into share-with results by delegating to the view model's use
 * case. It passes the previous results and the selected recipient, plus the view model's current
 * send mode.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchResults

internal suspend fun transformQueriedContactsResult(
    viewModel: ShareViewModel,
    searchResults: SearchResults<out QueriedSearchItem>,
    shareWithResults: ShareWithResults,
    shareWithContact: ShareWithContact
): ShareWithResults {
    // Send mode is read from the view model on each call, not supplied by the caller.
    return viewModel.transformQueriedItemsToShareWithResultsUseCase.transformQueriedItems(
        searchResults,
        shareWithResults,
        shareWithContact,
        viewModel.sendMode
    )
}
