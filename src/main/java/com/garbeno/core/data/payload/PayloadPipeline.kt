package com.garbeno.core.data.payload

/**
 * Component that is responsible for processing payloads.
 */
interface PayloadPipeline {

    /**
     * Takes the base type, so universal and pusher payloads both fit.
     */
    fun process(payload: Payload)
}
