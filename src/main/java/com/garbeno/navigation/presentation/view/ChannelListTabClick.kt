package com.garbeno.navigation.presentation.view

import com.garbeno.analytics.DefaultAppAnalytics

/**
 * Click handler for the channel list.
 *
 * Reports the channel list tab, then runs the click callback.
 */
class ChannelListTabClick(
    private val onTab: (DefaultAppAnalytics.Tab) -> Unit,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The tab is reported before onClick, so it is recorded even if onClick throws.
        onTab(DefaultAppAnalytics.Tab.CHANNEL_LIST)
        onClick()
    }
}
