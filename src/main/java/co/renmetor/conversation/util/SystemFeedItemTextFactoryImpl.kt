/*
 * Renders system feed entries as text from Android string resources, choosing the resource by
 * action type and grouping state. Member added, joined, left and removed actions each pick one of
 * three variants: a grouped plural form when count is above zero, a plain form, or an initiator
 * form when shouldContinueGrouping is set. Description and name changes read their values from the
 * optional details. Privacy changes embed the formatted channel name. Because all text comes from
 * the injected Resources, the output follows the active locale.
 */
package co.renmetor.conversation.util

import android.content.res.Resources
import co.renmetor.conversation.R
import co.renmetor.conversation.util.mapper.SystemFeedAction
import com.garbeno.core.data.store.model.FeedItemDetails

internal class SystemFeedItemTextFactoryImpl(private val resources: Resources) :
    SystemFeedItemTextFactory {

    override fun formatSystemFeedItemText(
        action: SystemFeedAction,
        channelName: String,
        details: FeedItemDetails?,
    ): String {
        // Computed for every action but used only by PRIVACY_CHANGED.
        val groupName = resources.getString(R.string.system_channel_name, channelName)
        val ownerName = action.ownerName
        // A count of zero or less marks a single event, so the grouped strings are skipped.
        val isGroupedItem = action.count > 0
        val usingInitiator = action.shouldContinueGrouping
        // Built for every action. A count of 3 selects the matching plural quantity and formats 3
        // into it.
        val groupCountString =
            resources.getQuantityString(R.plurals.system_member_count, action.count, action.count)

        // The when expression is exhaustive over SystemAction, so adding an enum entry requires a
        // new branch here.
        val actionText: String = when (action.action) {
            SystemAction.MEMBER_ADDED -> {
                // Grouping is checked first, so a grouped item with shouldContinueGrouping set
                // still gets the grouped string.
                when {
                    isGroupedItem -> resources.getString(
                        R.string.system_member_added_grouped,
                        groupCountString,
                        ownerName
                    )

                    !usingInitiator -> resources.getString(R.string.system_member_added, ownerName)
                    else -> resources.getString(R.string.system_member_added_initiator, ownerName)
                }
            }

            // The join strings take no owner name, and the grouped form takes only the count.
            SystemAction.MEMBER_JOINED -> {
                when {
                    isGroupedItem -> resources.getString(
                        R.string.system_member_joined_grouped,
                        groupCountString,
                    )

                    !usingInitiator -> resources.getString(R.string.system_member_joined)
                    else -> resources.getString(R.string.system_member_joined_initiator)
                }
            }

            SystemAction.MEMBER_LEFT -> {
                when {
                    isGroupedItem -> resources.getString(
                        R.string.system_member_left_grouped,
                        groupCountString
                    )

                    !usingInitiator -> resources.getString(R.string.system_member_left)
                    else -> resources.getString(R.string.system_member_left_initiator)
                }
            }

            SystemAction.MEMBER_REMOVED -> {
                when {
                    isGroupedItem -> resources.getString(
                        R.string.system_member_removed_grouped,
                        groupCountString,
                        ownerName
                    )

                    !usingInitiator -> resources.getString(R.string.system_member_removed, ownerName)
                    else -> resources.getString(R.string.system_member_removed_initiator, ownerName)
                }
            }

            SystemAction.DESCRIPTION_CHANGED -> resources.getString(
                R.string.system_description_changed,
                details?.newValue
            )

            // oldValue is passed before newValue, so the resource's placeholders must follow that
            // order.
            SystemAction.NAME_CHANGED -> resources.getString(
                R.string.system_name_changed,
                details?.oldValue,
                details?.newValue
            )

            SystemAction.PRIVACY_CHANGED -> resources.getString(
                R.string.system_privacy_changed,
                groupName
            )

            // Unknown actions show the raw enum value instead of a localized resource.
            SystemAction.UNKNOWN -> SystemAction.UNKNOWN.value
        }
        return actionText
    }
}
