package com.garbeno.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * A paging source whose items come from a flow (a database query). With a remote mediator the
 * pager emits dataProvider's lists directly; a load returns the current list as one page.
 */
class FlowBasedPagingSource<Key : Any, Value : Any>(
    val dataProvider: Flow<List<Value>>,
) : PagingSource<Key, Value>() {

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        LoadResult.Page(data = dataProvider.first(), prevKey = null, nextKey = null)
}
