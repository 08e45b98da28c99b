/*
 * Works out whether a share search is requested and whether its results are still loading, from
 * the current destination and the queried results. Two private predicates each answer one of these
 * questions, and getSearchRequestState packs both answers into a ShareSearchRequestState; nothing
 * is stored between calls.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareDestination
import co.renmetor.conversation.share.domain.model.ShareWithResults

/**
 * Default implementation of [GetShareSearchRequestStateUseCase].
 *
 * Determines the search request state from the current destination and the
 * queried results.
 *
 * @see GetShareSearchRequestStateUseCase
 */
internal class GetShareSearchRequestStateUseCaseImpl : GetShareSearchRequestStateUseCase {

    private fun isQueryDestination(
        currentDestination: ShareDestination
    ): Boolean {
        // Exactly two destinations count as a requested search; every other destination yields
        // false.
        return currentDestination == ShareDestination.SHARE_WITH_QUERIED ||
            currentDestination == ShareDestination.SHARE_WITH_SELECTED_AND_RECENTS
    }

    private fun isQueriedLoading(
        currentDestination: ShareDestination,
        queriedResults: ShareWithResults
    ): Boolean {
        // Loading also needs SHARE_WITH_QUERIED, so on SHARE_WITH_SELECTED_AND_RECENTS with
        // Loading results the state is requested = true, isLoading = false; isLoading can be true
        // only when requested is also true.
        return currentDestination == ShareDestination.SHARE_WITH_QUERIED &&
            queriedResults is ShareWithResults.Loading
    }

    override fun getSearchRequestState(
        currentDestination: ShareDestination,
        queriedResults: ShareWithResults
    ): GetShareSearchRequestStateUseCase.ShareSearchRequestState {

        val isSearchQueried = isQueryDestination(currentDestination)
        val isSearchResultsLoading = isQueriedLoading(
            currentDestination = currentDestination,
            queriedResults = queriedResults
        )

        return GetShareSearchRequestStateUseCase.ShareSearchRequestState(
            requested = isSearchQueried,
            isLoading = isSearchResultsLoading
        )
    }
}
