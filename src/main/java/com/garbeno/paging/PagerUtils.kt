/*
 * Builds a Pager that loads pages from a Retrofit call, by passing create a factory lambda that
 * makes a GenericNetworkPagingSource from the given request and item extractor.
 */
package com.garbeno.paging

import retrofit2.Response

fun <Key : Any, Value : Any, NetworkModel : Any> Pager.Factory<Key, Value>.createGenericNetworkPager(
    apiRequest: suspend (PagingSource.LoadParams<Key>) -> Response<NetworkModel>,
    config: PagingConfig,
    extractItems: NetworkModel.() -> List<Value?>,
): Pager<Key, Value> = create(config, { createPagingSource(apiRequest, extractItems) })

private fun <Key : Any, Value : Any, NetworkModel : Any> createPagingSource(
    apiRequest: suspend (PagingSource.LoadParams<Key>) -> Response<NetworkModel>,
    extractItems: NetworkModel.() -> List<Value?>,
): PagingSource<Key, Value> {
    // Each call of the factory lambda builds a new source, so no instance is reused.
    return GenericNetworkPagingSource<Key, Value, NetworkModel>(apiRequest, extractItems)
}
