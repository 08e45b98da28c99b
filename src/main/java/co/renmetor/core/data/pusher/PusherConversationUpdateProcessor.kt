/*
 * Names the payload processor type that takes FeedItem values.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.model.FeedItem

interface PusherConversationUpdateProcessor : PusherPayloadProcessor<FeedItem>
