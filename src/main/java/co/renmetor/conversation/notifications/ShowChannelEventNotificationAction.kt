/*
 * Request to show a notification for a channel event. It carries the channel, an optional contact,
 * the event string and the intent to launch.
 */
package co.renmetor.conversation.notifications

import android.content.Intent
import co.renmetor.notifications.models.NotificationAction
import com.garbeno.core.data.network.model.Channel
import com.garbeno.core.domain.model.NotificationContact

/**
 * Represents a channel event notification
 */
data class ShowChannelEventNotificationAction(
    val channel: Channel,
    val contact: NotificationContact?,
    val event: String,
    val intent: Intent,
) : NotificationAction.ShowNotificationAction() {
    /**
     * Equal channel keys always give equal ids. The added constant keeps this id apart from ids
     * that other actions derive from the same string with other offsets.
     */
    override val id: Int = channel.key.hashCode() + 1026
}
