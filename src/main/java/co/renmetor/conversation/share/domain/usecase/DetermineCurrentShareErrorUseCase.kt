/*
 * Contract picking at most one error to surface in the share flow, from the recent and queried
 * contact results, the current destination and connectivity, with retry callbacks carried inside
 * the errors.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareDestination
import co.renmetor.conversation.share.domain.model.ShareError
import co.renmetor.conversation.share.domain.model.ShareWithResults

internal interface DetermineCurrentShareErrorUseCase {
    fun determineCurrentShareError(
        recentContacts: ShareWithResults,
        retryRecentsFetch: () -> Unit,
        queriedContacts: ShareWithResults,
        retryQueriedSearch: () -> Unit,
        currentDestination: ShareDestination,
        isInternetConnected: Boolean
    ): ShareError?
}
