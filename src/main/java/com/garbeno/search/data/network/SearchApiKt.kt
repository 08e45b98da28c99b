/*
 * Lets callers pass key sets and plain booleans, converting them to the comma-joined strings and
 * nullable flags the raw endpoints take before delegating.
 */
package com.garbeno.search.data.network

suspend fun SearchApi.searchFeed(
    query: String,
    allTargets: Boolean?,
    filterFromKeys: Set<String>?,
    filterWithKeys: Set<String>?,
    onlyMyChannel: Boolean?,
    sender: Boolean?,
    channelSearch: Boolean?,
): List<com.garbeno.search.data.network.SearchFeedItem> {
    // Empty sets and false flags become null so Retrofit omits them; keys {a, b} send "a,b", and
    // sender=false sends no sender parameter.
    return searchFeed(
        query,
        allTargets,
        filterFromKeys?.takeIf { it.isNotEmpty() }?.joinToString(","),
        filterWithKeys?.takeIf { it.isNotEmpty() }?.joinToString(","),
        onlyMyChannel?.takeIf { it },
        sender?.takeIf { it },
        channelSearch?.takeIf { it },
    )
}

suspend fun SearchApi.searchTranscriptions(
    query: String, filterFromKeys: Set<String>?, filterWithKeys: Set<String>?
): List<SearchFeedItem> {
    // all_targets is always sent as true here.
    return searchTranscriptions(
        query,
        true,
        filterFromKeys?.takeIf { it.isNotEmpty() }?.joinToString(","),
        filterWithKeys?.takeIf { it.isNotEmpty() }?.joinToString(","),
    )
}
