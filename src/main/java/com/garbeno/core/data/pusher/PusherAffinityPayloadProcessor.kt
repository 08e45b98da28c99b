/*
 * Narrows the generic payload processor to payloads that carry a Contact.
 */
package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.model.Contact

interface PusherAffinityPayloadProcessor : PusherPayloadProcessor<Contact>
