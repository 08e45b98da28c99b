/*
 * Animates opposite alpha values from one loading flag: for the same flag, the two targets always
 * sum to 1.
 */
package app.dialpad.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable

@Composable
fun loadingContentAlpha(
    loading: Boolean,
    label: String = "LoadingContentAlpha"
) = animateFloatAsState(
    if (loading) 1f else 0f,
    label = label
).value

/**
 * Fades to 0 while loading and back to 1 when loading ends.
 */
@Composable
fun mainContentAlpha(
    loading: Boolean,
    label: String = "MainContentAlpha"
) = animateFloatAsState(
    if (loading) 0f else 1f,
    label = label
).value
