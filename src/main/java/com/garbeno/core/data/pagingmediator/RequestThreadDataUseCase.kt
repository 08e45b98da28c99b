/*
 * Loads thread data for one contact and target pair; parentFeedKey may be null.
 */
package com.garbeno.core.data.pagingmediator

interface RequestThreadDataUseCase {
    suspend fun requestThreadData(contactKey: String, targetKey: String, paginationInfo: PaginationInfo, parentFeedKey: String?)
}
