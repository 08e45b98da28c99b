package com.garbeno.ably.data.network.api

import Ij.w_2
import Nj.a_2

internal interface AblyAuthApi {
    /**
     * The body's values are sets, so duplicate strings under one key collapse.
     */
    suspend fun getRealtimeChannelAuth(@a_2 body: Map<String, Set<String>>): w_2<RealtimeChannelAuth>
}
