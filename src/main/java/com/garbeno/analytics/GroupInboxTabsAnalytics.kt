/*
 * Declares analytics calls for the group inbox and contact center screens, extending the generic
 * event sink with typed screen, tab, toggle and duty-status events. Enum fields and DutyStatus
 * labels hold the reported strings.
 */
package com.garbeno.analytics

interface GroupInboxTabsAnalytics: Analytics {
    fun trackScreen(screenType: ScreenType, tab: Tab)
    fun trackActiveToggle(active: Boolean, trigger: ActiveToggleTrigger)
    fun trackOpened()
    fun trackDutyStatus(status: DutyStatus, trigger: OnDutyTrigger, isSupervisor: Boolean)
    fun trackDismissed()
    fun trackEnded()

    /**
     * These values use underscores, so HOLD_QUEUE reports "hold_queue", unlike the spaced labels
     * in DefaultAppAnalytics.Tab.
     */
    enum class Tab(val value: String) {
        AGENTS("agents"),
        ALL("all"),
        FAXES("faxes"),
        HOLD_QUEUE("hold_queue"),
        LIVE_CALLS("live_calls"),
        OPERATORS("operators"),
        MEMBERS("members"),
        MESSAGES("messages"),
        MISSED("missed"),
        NEW("new"),
        RECORDINGS("recordings"),
        SPAM("spam"),
        VOICEMAILS("voicemails"),
    }

    sealed class DutyStatus {
        abstract val label: String

        object OnDuty: DutyStatus() {
            override val label: String get() = "on duty"
        }

        object LoggedOut: DutyStatus() {
            override val label: String get() = "logged out"
        }

        /**
         * The label stays "off duty" whatever the reason holds. The nullable reason is a separate
         * field, and as a data class two OffDuty values are equal only when their reasons match.
         */
        data class OffDuty(val reason: String?): DutyStatus() {
            override val label: String get() = "off duty"
        }
    }

     enum class ActiveToggleTrigger(val value: String) {
        AGENT_PROFILE("agent profile"),
        CONTACT_CENTER("contact center")
    }

    enum class OnDutyTrigger(val value: String) {
        AGENT_PROFILE("agent profile"),
        CONTACT_CENTER("contact center"),
        HOME_TAB("home tab"),
        NOTIFICATION("notification")
    }

    enum class ScreenType(val value: String) {
        CONTACT_CENTER("contact_center")
    }
}
