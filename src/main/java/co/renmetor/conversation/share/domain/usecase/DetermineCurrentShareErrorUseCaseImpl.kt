/*
 * Reduces the state of the share flow to at most one ShareError. collectErrors builds a list with
 * a NoInternet error when offline, plus a QueriedSearch or RecentFetch error for each result set
 * in the Error state, each wrapping its retry callback. groupErrors splits that list back into one
 * slot per kind. determineCurrentShareError then returns NoInternet first, otherwise the error
 * matching the current destination. The retry lambdas are stored in the errors but never invoked
 * here.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareDestination
import co.renmetor.conversation.share.domain.model.ShareError
import co.renmetor.conversation.share.domain.model.ShareWithResults

internal class DetermineCurrentShareErrorUseCaseImpl : DetermineCurrentShareErrorUseCase {
    /**
     * Holds one optional error per kind so the caller can destructure them by position; the field
     * order must match the destructuring in determineCurrentShareError.
     */
    private data class ErrorContainer(
        val noInternetError: ShareError.NoInternet?,
        val queriedSearchError: ShareError.QueriedSearch?,
        val recentFetchError: ShareError.RecentFetch?
    )

    private fun groupErrors(errors: List<ShareError>): ErrorContainer {
        var noInternetError: ShareError.NoInternet? = null
        var queriedSearchError: ShareError.QueriedSearch? = null
        var recentFetchError: ShareError.RecentFetch? = null
        /**
         * If a kind appears more than once, the later entry wins, though collectErrors emits at
         * most one of each.
         */
        for (error in errors) {
            when (error) {
                is ShareError.NoInternet -> noInternetError = error
                is ShareError.QueriedSearch -> queriedSearchError = error
                is ShareError.RecentFetch -> recentFetchError = error
            }
        }
        return ErrorContainer(
            noInternetError = noInternetError,
            queriedSearchError = queriedSearchError,
            recentFetchError = recentFetchError
        )
    }

    private fun selectDestinationError(
        destination: ShareDestination,
        queriedSearchError: ShareError.QueriedSearch?,
        recentFetchError: ShareError.RecentFetch?
    ): ShareError? {
        // Only the two listed destinations surface a fetch error; any other destination yields
        // null even when errors exist, and a RecentFetch error while on SHARE_WITH_QUERIED is
        // hidden.
        return when (destination) {
            ShareDestination.SHARE_WITH_SELECTED_AND_RECENTS -> {
                recentFetchError
            }
            ShareDestination.SHARE_WITH_QUERIED -> {
                queriedSearchError
            }
            else -> null
        }
    }

    private fun collectErrors(
        recentContacts: ShareWithResults,
        retryRecentsFetch: () -> Unit,
        queriedContacts: ShareWithResults,
        retryQueriedSearch: () -> Unit,
        isInternetConnected: Boolean
    ): List<ShareError> {
        val noInternetError: ShareError? = if (isInternetConnected) {
            null
        } else {
            ShareError.NoInternet
        }
        val searchError = ShareError.QueriedSearch(
            retry = retryQueriedSearch
        )
        val queriedSearchError: ShareError? = if (queriedContacts is ShareWithResults.Error) {
            searchError
        } else {
            null
        }
        val noRecentResultError = ShareError.RecentFetch(
            retry = retryRecentsFetch
        )
        val recentFetchError: ShareError? = if (recentContacts is ShareWithResults.Error) {
            noRecentResultError
        } else {
            null
        }
        return listOfNotNull(noInternetError, queriedSearchError, recentFetchError)
    }

    override fun determineCurrentShareError(
        recentContacts: ShareWithResults,
        retryRecentsFetch: () -> Unit,
        queriedContacts: ShareWithResults,
        retryQueriedSearch: () -> Unit,
        currentDestination: ShareDestination,
        isInternetConnected: Boolean
    ): ShareError? {
        val errors = collectErrors(
            recentContacts = recentContacts,
            retryRecentsFetch = retryRecentsFetch,
            queriedContacts = queriedContacts,
            retryQueriedSearch = retryQueriedSearch,
            isInternetConnected = isInternetConnected
        )
        if (errors.isEmpty()) return null
        val (noInternetError, queriedSearchError, recentFetchError) = groupErrors(errors)
        // Example: offline with both result sets in Error returns NoInternet whatever the
        // destination; online with only recents failing on SHARE_WITH_SELECTED_AND_RECENTS returns
        // that RecentFetch.
        return when {
            noInternetError != null -> noInternetError
            else -> {
                selectDestinationError(
                    destination = currentDestination,
                    queriedSearchError = queriedSearchError,
                    recentFetchError = recentFetchError
                )
            }
        }
    }
}
