/*
 * Specializes the pusher payload processor contract to payloads that carry Call data.
 */
package com.garbeno.core.data.payload

import com.garbeno.core.data.network.model.Call

interface PusherCallPayloadProcessor : PusherPayloadProcessor<Call>
