/*
 * Each ApplicationColorTheme that arrives here is paired with the key "application_color_theme"
 * and passed on to the wrapped collector.
 */
package com.garbeno.settings.provider

import com.garbeno.theme.ApplicationColorTheme
import kotlinx.coroutines.flow.FlowCollector

class ApplicationColorThemePairCollector(
    val collector: FlowCollector<Pair<String, ApplicationColorTheme>>
) : FlowCollector<ApplicationColorTheme> {

    override suspend fun emit(value: ApplicationColorTheme) {
        // Suspends until the downstream collector has taken the pair.
        return collector.emit(
            Pair(
                first = "application_color_theme",
                second = value,
            )
        )
    }
}
