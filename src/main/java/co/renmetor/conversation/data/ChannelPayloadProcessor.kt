/*
 * Gives the channel event handler its own UniversalPayloadProcessor type for binding.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayloadProcessor

interface ChannelPayloadProcessor : UniversalPayloadProcessor
