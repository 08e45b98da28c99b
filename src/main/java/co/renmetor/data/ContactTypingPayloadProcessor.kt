/*
 * A distinct interface type over UniversalPayloadJsonProcessor that adds no members of its own.
 */
package co.renmetor.data

import com.garbeno.core.data.payload.UniversalPayloadJsonProcessor

internal interface ContactTypingPayloadProcessor : UniversalPayloadJsonProcessor
