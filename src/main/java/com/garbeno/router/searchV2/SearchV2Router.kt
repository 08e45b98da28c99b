/*
 * Declares suspend routes from search to a call or to an outbound options dialog, both taking
 * nullable contact and target keys plus a raw number.
 */
package com.garbeno.router.searchV2

import androidx.fragment.app.FragmentActivity

interface SearchV2Router {

    /**
     * Each constant carries a string exposed through getValue; both routes default to
     * SEARCH_ANALYTICS, whose value is "search".
     */
    enum class Trigger(
        private val value: String
    ) {
        SEARCH_ANALYTICS("search");

        fun getValue(): String {
            return value
        }
    }

    suspend fun routeToSearchV2Call(
        from: FragmentActivity,
        contactKey: String?,
        targetKey: String?,
        rawNumber: String,
        trigger: Trigger = Trigger.SEARCH_ANALYTICS,
    )

    suspend fun routeToSearchV2OutboundOptionsDialog(
        from: FragmentActivity,
        contactKey: String?,
        targetKey: String?,
        rawNumber: String,
        trigger: Trigger = Trigger.SEARCH_ANALYTICS,
    )

}
