/*
 * Turns the latest values of twelve combined flows into the visible tab list. Slot 0 holds the tab
 * order as identifier strings, and slots 1 to 11 hold the tab states. Tabs are emitted in the
 * order their identifiers appear.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab

internal suspend fun combineTabs(
    collector: FlowCollector<ImmutableList<GroupInboxTab>>,
    it: Array<Any?>,
) {
    // Slot positions must match the order of the flows given to the combine, or these casts fail
    // at runtime.
    val tabOrder: List<String> = it[0] as List<String>
    val holdQueue: GroupInboxTab.HoldQueue = it[1] as GroupInboxTab.HoldQueue
    val liveCalls: GroupInboxTab.LiveCalls = it[2] as GroupInboxTab.LiveCalls
    val agents: GroupInboxTab.Agents = it[3] as GroupInboxTab.Agents
    val newNotifications: GroupInboxTab = it[4] as GroupInboxTab
    val allCalls: GroupInboxTab = it[5] as GroupInboxTab
    val missedCalls: GroupInboxTab.MissedCalls = it[6] as GroupInboxTab.MissedCalls
    val textMessages: GroupInboxTab = it[7] as GroupInboxTab
    val voicemails: GroupInboxTab.Voicemails = it[8] as GroupInboxTab.Voicemails
    val recordings: GroupInboxTab.Recordings = it[9] as GroupInboxTab.Recordings
    val faxes: GroupInboxTab.Faxes = it[10] as GroupInboxTab.Faxes
    val spam: GroupInboxTab.Spam = it[11] as GroupInboxTab.Spam
    val tabs = ArrayList<GroupInboxTab>()
    // Example: the order ["spam", "all", "unknown"] yields [spam, allCalls]. Unknown identifiers
    // are skipped, a repeated identifier adds its tab again, and an empty order emits an empty
    // list.
    for (tabIdentifier: String in tabOrder) {
        val tab: GroupInboxTab? = when (tabIdentifier) {
            "call_recording" -> recordings
            "hold_queue" -> holdQueue
            "text_message" -> textMessages
            "missed" -> missedCalls
            "all" -> allCalls
            "new" -> newNotifications
            "spam" -> spam
            "fax_message" -> faxes
            "voice_recordings" -> voicemails
            "operators" -> agents
            "active_calls" -> liveCalls
            else -> null
        }
        if (tab != null) {
            tabs.add(tab)
        }
    }
    collector.emit(value = tabs.toImmutableList())
}
