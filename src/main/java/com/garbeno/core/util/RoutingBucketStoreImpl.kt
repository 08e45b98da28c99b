/*
 * Stores one nullable bucket in a volatile field, so other threads see the latest value set.
 */
package com.garbeno.core.util

class RoutingBucketStoreImpl : RoutingBucketStore {

    @Volatile
    private var bucket: String? = null

    override fun getBucket(): String? = bucket

    override fun setBucket(bucket: String?) {
        this.bucket = bucket
    }
}
