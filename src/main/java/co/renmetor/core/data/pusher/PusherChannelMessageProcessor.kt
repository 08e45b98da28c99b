package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.model.FeedItem

/**
 * A processor for channel messages coming in from Pusher.
 */
interface PusherChannelMessageProcessor : PusherPayloadProcessor<FeedItem>
