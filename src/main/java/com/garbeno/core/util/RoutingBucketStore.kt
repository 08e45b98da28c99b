package com.garbeno.core.util

/** Holds the current routing bucket. */
interface RoutingBucketStore {
    /**
     * Null is a valid value here, both to store and to return.
     */
    fun getBucket(): String?
    fun setBucket(bucket: String?)
}
