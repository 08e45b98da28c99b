package com.garbeno.core.data.pagingmediator

import com.garbeno.core.data.network.model.FeedItem
import retrofit2.Response

/**
 * A page the remote mediators requested: the server's answer, whose "cursor" header names the
 * next page.
 */
data class PaginationData(val response: Response<List<FeedItem>>) : NetworkDataRequest()
