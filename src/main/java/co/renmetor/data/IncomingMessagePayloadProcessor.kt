/*
 * Marks universal payload processors for incoming messages and adds no members.
 */
package co.renmetor.data

import com.garbeno.core.data.payload.UniversalPayloadProcessor

interface IncomingMessagePayloadProcessor : UniversalPayloadProcessor
