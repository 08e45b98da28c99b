package com.garbeno.core.data.payload

/**
 * Component that responsible to process payload.
 */
interface UniversalPayloadJsonProcessor {

    /**
     * Process payload.
     *
     * @param payload Wrapper that contains payload information.
     * @param isQueueable If true, the processor want to process payloads when login is not performed.
     */
    fun process(payload: UniversalPayloadJson, isQueueable: Boolean = false)
}
