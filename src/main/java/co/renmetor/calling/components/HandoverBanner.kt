/*
 * Shows a Banner with the same handover message in both states, colored with the theme's success
 * color while connected and its error color otherwise.
 */
package co.renmetor.calling.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.renmetor.calling.R
import com.garbeno.common.theme.DialpadTheme

@Composable
fun HandoverBanner(connected: Boolean, modifier: Modifier = Modifier) {
    val color = if (connected) DialpadTheme.colors.success else DialpadTheme.colors.error
    val text = stringResource(id = R.string.handover_banner_text)
    Banner(color, text, modifier = modifier)
}
