/*
 * Renders a JoinButton for the given location, passing location and onJoinClick straight through
 * with no blank check of its own.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable

internal class ThinEventJoinContent(
    private val location: String,
    private val onJoinClick: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        JoinButton(location, onJoinClick)
    }
}
