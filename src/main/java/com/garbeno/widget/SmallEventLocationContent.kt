/*
 * Renders a JoinButton for a meeting location, which SmallEventRowContent passes only when it is
 * not blank.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable

internal class SmallEventLocationContent(
    private val location: String,
    private val onJoinClick: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        JoinButton(location, onJoinClick)
    }
}
