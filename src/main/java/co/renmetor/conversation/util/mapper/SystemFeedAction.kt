/*
 * Holds a system action with its owner name, a mutable count and a flag for whether grouping goes
 * on.
 */
package co.renmetor.conversation.util.mapper

import co.renmetor.conversation.util.SystemAction

data class SystemFeedAction(
    val action: SystemAction,
    var count: Int,
    val ownerName: String,
    val shouldContinueGrouping: Boolean,
)
