package com.garbeno.datastore.creator

import Z1.h_2
import e2.f_2

interface DataStoreCreator {
    /**
     * Nothing here says whether repeated calls return the same instance.
     */
    fun create(): h_2<f_2>
}
