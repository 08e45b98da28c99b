package com.garbeno.core.data.payload

/**
 * isQueueable defaults to true here, unlike the universal processors.
 */
interface FcmPayloadProcessor {

    /**
     * Process fcm payload.
     *
     * @param payload Fcm payload to process.
     * @param isQueueable If true, the processor wants to process payloads when login is not performed.
     */
    fun process(
        payload: FcmPayload,
        isQueueable: Boolean = true
    )
}
