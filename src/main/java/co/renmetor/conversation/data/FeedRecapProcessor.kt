/*
 * Gives the recap payload handler its own UniversalPayloadJsonProcessor type.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayloadJsonProcessor

interface FeedRecapProcessor : UniversalPayloadJsonProcessor
