/*
 * Marks processors that handle video call FCM payloads, adding no members.
 */
package com.garbeno.core.data.payload

interface FcmVideoCallProcessor : FcmPayloadProcessor
