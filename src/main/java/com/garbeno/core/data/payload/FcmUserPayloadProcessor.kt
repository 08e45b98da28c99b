/*
 * Marks processors that handle FCM payloads about the user, adding no members.
 */
package com.garbeno.core.data.payload

interface FcmUserPayloadProcessor : FcmPayloadProcessor
