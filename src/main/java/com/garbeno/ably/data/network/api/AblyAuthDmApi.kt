package com.garbeno.ably.data.network.api

import Ij.w_2
import Nj.a_2
import Nj.o_2

internal interface AblyAuthDmApi : AblyAuthApi {

    /**
     * This path on its own lacks the text isAblyAuthRequest checks for.
     */
    @o_2("ablychannelauth/")
    override suspend fun getRealtimeChannelAuth(@a_2 body: Map<String, Set<String>>): w_2<RealtimeChannelAuth>

}
