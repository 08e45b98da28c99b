/*
 * Decides which delivery indicator a feed item shows. Server delivery statuses count only for SMS
 * items outside group and channel conversations. The user must also have SMS delivery status
 * enabled and be either the item's sender or the office, meaning user.key equals officeKey. A
 * local send failure is reported only when no delivery-status branch matched first.
 */
package co.renmetor.conversation.util.mapper

import android.content.res.Resources
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.SendViewState
import co.renmetor.conversation.util.getSendErrorText
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.User

internal class ConversationSendStateMapperImpl(
    private val resources: Resources,
) : ConversationSendStateMapper {
    override fun mapSendState(
        contactType: ContactType,
        item: FeedItem,
        hasDeliveredStateInFeed: Boolean,
        user: User,
    ): SendViewState {
        // group and channel conversations don't display the delivery status
        val displaySendingState =
            contactType != ContactType.GROUP && contactType != ContactType.CHANNEL &&
                    item.deliveryMethod == DELIVERY_TYPE_SMS
                    && user.isSmsDeliveryStatus && (user.key == item.senderKey || user.key == user.officeKey)
        val deliveryStatus = item.lastDeliveryStatus
        val deliveryResultCodeString = item.deliveryResultCode

        // Order decides overlaps. The sent and delivered branches skip locally failed items, so a
        // failed item with status "sent" falls through to the Failed branch. The undelivered and
        // failed statuses take precedence over a local failure.
        return when {
            displaySendingState &&
                    item.state !is FeedSendState.Failed &&
                    deliveryStatus == DELIVERY_SENT -> {
                SendViewState.State(resources.getString(R.string.D4), false)
            }

            // Delivered is shown only when the caller reports that no delivered state is already
            // in the feed; otherwise the item shows no state.
            displaySendingState &&
                    !hasDeliveredStateInFeed &&
                    item.state !is FeedSendState.Failed &&
                    deliveryStatus == DELIVERY_DELIVERED -> {
                SendViewState.State(resources.getString(R.string.s0), true)
            }

            displaySendingState &&
                    deliveryStatus == DELIVERY_UNDELIVERED -> {
                // A null or unrecognised result code becomes TIMED_OUT, and so shows D4, the same
                // string as the sent state. ACCEPTED shares s0 with the delivered state.
                val deliveryResultCode = DeliveryResultCode.fromValue(deliveryResultCodeString)
                val deliveryResultString = resources.getString(
                    when (deliveryResultCode) {
                        DeliveryResultCode.ACCEPTED -> R.string.s0
                        DeliveryResultCode.INTERNAL_ERROR -> R.string.L5
                        DeliveryResultCode.INVALID_DESTINATION -> R.string.G5
                        DeliveryResultCode.INVALID_SOURCE -> R.string.F5
                        DeliveryResultCode.NO_ROUTE -> R.string.K5
                        DeliveryResultCode.NOT_SUPPORTED -> R.string.I5
                        DeliveryResultCode.REJECTED -> R.string.J5
                        DeliveryResultCode.REJECTED_SPAM -> R.string.M5
                        DeliveryResultCode.TIMED_OUT -> R.string.D4
                    }
                )
                val deliveryResultLink = item.deliveryResultLink
                // Only INTERNAL_ERROR shows the status icon; the result link is passed through
                // unchanged.
                val showStatusIcon = deliveryResultCode == DeliveryResultCode.INTERNAL_ERROR
                SendViewState.ErrorFinalState(deliveryResultString, deliveryResultLink, showStatusIcon)
            }

            displaySendingState &&
                    deliveryStatus == STATUS_FAILED -> {
                SendViewState.ErrorFinalState(resources.getString(R.string.B4))
            }

            // Reached when no delivery-status branch matched, for example when status display is
            // off; the text comes from getSendErrorText.
            item.state is FeedSendState.Failed -> {
                SendViewState.Error(item.getSendErrorText(resources))
            }

            else -> SendViewState.NoState
        }
    }

    /**
     * Each value is compared with == against raw item fields, so matching is exact and
     * case-sensitive.
     */
    companion object {
        private const val DELIVERY_TYPE_SMS = "sms"
        private const val DELIVERY_SENT = "sent"
        private const val DELIVERY_DELIVERED = "delivered"
        private const val DELIVERY_UNDELIVERED = "undelivered"
        private const val STATUS_FAILED = "failed"
    }
}
