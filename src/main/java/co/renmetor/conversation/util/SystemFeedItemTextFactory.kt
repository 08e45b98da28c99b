/*
 * Contract for turning a system feed action, a channel name and optional change details into
 * display text.
 */
package co.renmetor.conversation.util

import co.renmetor.conversation.util.mapper.SystemFeedAction
import com.garbeno.core.data.store.model.FeedItemDetails

internal interface SystemFeedItemTextFactory {
    fun formatSystemFeedItemText(action: SystemFeedAction, channelName: String, details: FeedItemDetails?): String
}
