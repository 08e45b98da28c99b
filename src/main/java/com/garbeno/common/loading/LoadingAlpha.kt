/*
 * Produces a remembered alpha State that animates endlessly from 0 up to 1 and back down again.
 */
package com.garbeno.common.loading

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun loadingAlpha(): State<Float> {
    val infiniteTransition = rememberInfiniteTransition()

    return infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                // Pins the value at 0.7 halfway, so it rises fast to 0.7 in the first 500 ms and
                // slowly to 1 in the last 500 ms; Reverse then replays that path backwards.
                0.7f at 500
            },
            repeatMode = RepeatMode.Reverse
        )
    )
}
