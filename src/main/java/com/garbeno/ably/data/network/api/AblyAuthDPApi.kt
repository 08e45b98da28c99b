package com.garbeno.ably.data.network.api

import Ij.w_2
import Nj.a_2
import Nj.o_2

internal interface AblyAuthDPApi : AblyAuthApi {

    /**
     * This path contains the text isAblyAuthRequest looks for, so these requests match it.
     */
    @o_2("/api/realtime/channelauth")
    override suspend fun getRealtimeChannelAuth(@a_2 body: Map<String, Set<String>>): w_2<RealtimeChannelAuth>

}
