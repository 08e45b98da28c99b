/*
 * Records contact-center and group-inbox events by passing each name, and for some events a
 * property block, to the imported trackEvent extension. The Analytics interface itself is
 * delegated to the injected DefaultAppAnalytics. Where properties are needed, the block's receiver
 * is a mutable string map, and one of the private set…Properties helpers fills it.
 */
package com.garbeno.analyticsimpl

import com.garbeno.analytics.Analytics
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.GroupInboxTabsAnalytics
import com.garbeno.analytics.GroupInboxTabsAnalytics.ActiveToggleTrigger
import com.garbeno.analytics.GroupInboxTabsAnalytics.DutyStatus
import com.garbeno.analytics.GroupInboxTabsAnalytics.OnDutyTrigger
import com.garbeno.analytics.GroupInboxTabsAnalytics.ScreenType
import com.garbeno.analytics.GroupInboxTabsAnalytics.Tab
import com.garbeno.analytics.trackEvent

class GroupInboxTabsAnalyticsImpl(private val analytics: DefaultAppAnalytics) :
    GroupInboxTabsAnalytics, Analytics by analytics {

    override fun trackScreen(
        screenType: ScreenType,
        tab: Tab
    ) {
        trackEvent("select tab") {
            setScreenTypeProperties(screenType, tab, this)
        }
    }

    override fun trackOpened() {
        trackEvent("contactcenter: live call tap")
    }

    override fun trackEnded() {
        trackEvent("contactcenter: agent tap")
    }

    override fun trackDutyStatus(
        status: DutyStatus,
        trigger: OnDutyTrigger,
        isSupervisor: Boolean
    ) {
        trackEvent("contactcenter: on duty") {
            setDutyStatusProperties(status, trigger, isSupervisor, this)
        }
    }

    override fun trackActiveToggle(
        active: Boolean,
        trigger: ActiveToggleTrigger
    ) {
        trackEvent("contactcenter: active toggle tap") {
            setActiveToggleProperties(active, trigger, this)
        }
    }

    override fun trackDismissed() {
        trackEvent("contactcenter: logout call prevented")
    }

    private fun setScreenTypeProperties(
        type: ScreenType,
        tab: Tab,
        properties: MutableMap<String, String>
    ) {
        properties["screen type"] = type.value
        properties["tab name"] = tab.value
    }

    private fun setDutyStatusProperties(
        status: DutyStatus,
        trigger: OnDutyTrigger,
        isSupervisor: Boolean,
        properties: MutableMap<String, String>
    ) {
        properties["status"] = status.label
        properties["trigger"] = trigger.value
        // isSupervisor is sent as "true" or "false".
        properties["is supervisor"] = isSupervisor.toString()
        // A reason is added only for off-duty statuses whose reason is not null, so other statuses
        // never carry one.
        if (status is DutyStatus.OffDuty) {
            status.reason?.let { properties["reason"] = it }
        }
    }

    private fun setActiveToggleProperties(
        active: Boolean,
        trigger: ActiveToggleTrigger,
        properties: MutableMap<String, String>
    ) {
        // Sends "active" or "inactive" rather than the "on"/"off" wording used by the toggle
        // events in DefaultAppAnalyticsImpl.
        properties["toggle action"] = if (active) "active" else "inactive"
        properties["trigger"] = trigger.value
    }

    companion object
}
