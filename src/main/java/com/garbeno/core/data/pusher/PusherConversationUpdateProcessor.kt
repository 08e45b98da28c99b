/*
 * Declares a payload processor type specialized to FeedItem values.
 */
package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.model.FeedItem

internal interface PusherConversationUpdateProcessor : PusherPayloadProcessor<FeedItem>
