/*
 * Subclasses implement load for a LoadType and PagingState, returning either Success with an
 * end-of-pagination flag or Error carrying the exception.
 */
package com.garbeno.paging

/**
 * Loads further data for a paging stream.
 */
abstract class RemoteMediator<Key : Any, Value : Any> {
    abstract suspend fun load(loadType: LoadType, state: PagingState): MediatorResult

    sealed class MediatorResult {
        class Success(val endOfPaginationReached: Boolean) : MediatorResult()
        class Error(val exception: Exception) : MediatorResult()
    }
}
