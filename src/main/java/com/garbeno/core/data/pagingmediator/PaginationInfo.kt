/*
 * Holds pagination state in mutable vars, so any holder of one instance sees the others' updates.
 * Both end-of-pagination flags start true and isLoading starts false.
 */
package com.garbeno.core.data.pagingmediator

import java.time.Instant

data class PaginationInfo(
    var cursor: String? = null,
    var endOfAppendPaginationReached: Boolean = true,
    var endOfPrependPaginationReached: Boolean = true,
    var hasShowMore: Boolean = true,
    var itemSentTimestamp: Long? = null,
    var isLoading: Boolean = false,
    var latestItemTimestamp: Instant? = null,
)
