/*
 * Declares how the share search status is derived from the current destination and queried
 * results, returned as requested and loading flags that both default to false.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareDestination
import co.renmetor.conversation.share.domain.model.ShareWithResults

internal interface GetShareSearchRequestStateUseCase {

    fun getSearchRequestState(
        currentDestination: ShareDestination,
        queriedResults: ShareWithResults,
    ): ShareSearchRequestState

    data class ShareSearchRequestState(
        val requested: Boolean = false,
        val isLoading: Boolean = false,
    )
}
