/*
 * Wraps a composable subtree in MaterialTheme with the light palette from Color.kt and
 * dialpadTypography, so children read both through MaterialTheme.
 */
package co.renmetor.core.ui.composable.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.garbeno.common.theme.dialpadTypography

@Composable
fun TmobileTheme(content: @Composable() () -> Unit) {
    MaterialTheme(
        colors = TmobileColors,
        typography = dialpadTypography,
        content = content
    )
}
