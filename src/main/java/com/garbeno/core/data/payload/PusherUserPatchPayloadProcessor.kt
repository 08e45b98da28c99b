/*
 * Marks Pusher processors for user patch payloads whose data is a string.
 */
package com.garbeno.core.data.payload

interface PusherUserPatchPayloadProcessor : PusherPayloadProcessor<String>
