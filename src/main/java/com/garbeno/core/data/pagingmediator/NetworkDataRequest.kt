/*
 * Sealed base type of the mediator fetch results, including PaginationData and EndOfPagination.
 */
package com.garbeno.core.data.pagingmediator

sealed class NetworkDataRequest
