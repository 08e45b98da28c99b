/*
 * Paging sizes; prefetchDistance defaults to a third of pageSize, rounded down, so pageSize 20
 * gives 6.
 */
package com.garbeno.paging

data class PagingConfig(
    val pageSize: Int,
    val initialLoadSize: Int = pageSize,
    val prefetchDistance: Int = pageSize / 3,
)
