/*
 * A distinct interface type over UniversalPayloadProcessor that adds no members of its own.
 */
package co.renmetor.data

import com.garbeno.core.data.payload.UniversalPayloadProcessor

internal interface ContactUpdatedPayloadProcessor : UniversalPayloadProcessor
