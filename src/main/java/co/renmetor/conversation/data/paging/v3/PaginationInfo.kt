/*
 * Mutable paging state for a feed; both end-of-pagination flags and hasShowMore default to true,
 * and isLoading defaults to false.
 */
package co.renmetor.conversation.data.paging.v3

import java.time.Instant

internal data class PaginationInfo(
    var cursor: String? = null,
    var endOfAppendPaginationReached: Boolean = true,
    var endOfPrependPaginationReached: Boolean = true,
    var hasShowMore: Boolean = true,
    var itemSentTimestamp: Long? = null,
    var isLoading: Boolean = false,
    var latestItemTimestamp: Instant? = null,
)
