/*
 * Gives the thread-membership payload handler its own UniversalPayloadProcessor type for binding.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayloadProcessor

interface AddThreadMembershipPayloadProcessor : UniversalPayloadProcessor
