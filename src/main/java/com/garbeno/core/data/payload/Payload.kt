package com.garbeno.core.data.payload

/**
 * Generic interface for all payloads.
 */
interface Payload
