package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayloadProcessor

/*
 * Handles thread membership revocation payloads.
 */
interface RemoveThreadMembershipPayloadProcessor : UniversalPayloadProcessor
