/*
 * Turns a Flow of ApplicationColorTheme into a Flow of keyed pairs. Nothing runs until collect is
 * called, and each call starts its own collection of upstream.
 */
package com.garbeno.settings.provider

import com.garbeno.theme.ApplicationColorTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplicationColorThemePairFlow(
    val upstream: Flow<ApplicationColorTheme>
) : Flow<Pair<String, ApplicationColorTheme>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, ApplicationColorTheme>>) {
        upstream.collect(ApplicationColorThemePairCollector(collector))
    }
}
