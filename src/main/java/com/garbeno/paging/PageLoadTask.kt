/*
 * Wraps a deferred suspend load from either a remote mediator or a paging source as one sealed
 * type.
 */
package com.garbeno.paging

sealed interface PageLoadTask {
    data class RemoteMediatorLoadTask(val task: suspend () -> RemoteMediator.MediatorResult) :
        PageLoadTask

    data class PagingSourceLoadTask<Key : Any, Value : Any>(val task: suspend () -> PagingSource.LoadResult<Key, Value>) :
        PageLoadTask
}
