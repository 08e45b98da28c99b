/*
 * Marks FCM payload processors for call payloads and adds no members of its own.
 */
package co.renmetor.data

import com.garbeno.core.data.payload.FcmPayloadProcessor

interface FcmCallPayloadProcessor : FcmPayloadProcessor
