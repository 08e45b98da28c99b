package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import co.renmetor.conversation.share.presentation.view.host.SendMode
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchResults

/**
 * Use case that transforms queried items to [ShareWithResults].
 *
 * Transforms search results into the UI state type for the Share-With section.
 * Behavior varies based on [SendMode].
 *
 */
internal interface TransformQueriedItemsToShareWithResultsUseCase {

    /**
     * Transforms queried items to [ShareWithResults].
     *
     * Searches through recent contacts to find matching queried items. If found, uses the
     * recent contact with the queried item's title details.
     *
     * @param queriedItems The searched items.
     * @param recentContacts The current recent contacts for keeping their details
     *   when queried user exists in recents.
     * @param selectedContact The currently selected contact, if any.
     * @param sendMode The current send mode.
     * @return The queried results.
     */
    suspend fun transformQueriedItems(
        queriedItems: SearchResults<out QueriedSearchItem>,
        recentContacts: ShareWithResults,
        selectedContact: ShareWithContact?,
        sendMode: SendMode
    ): ShareWithResults
}
