/*
 * Narrows the universal payload processor contract to video call payloads.
 */
package com.garbeno.core.data.payload

interface VideoCallProcessor : UniversalPayloadProcessor
