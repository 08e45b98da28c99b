/*
 * Draws a static informational banner: an indicator icon beside text that joins a bold headline
 * and a regular body. The surface color, icon, icon color and icon size come from the Dialtone
 * theme, and the text color comes from DialpadTheme. The caller's innerPadding is applied inside
 * the surface, so the banner color fills the padded area.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.settings.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.theme.DialtoneTheme

@Composable
fun VoipCallingTipBanner(
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // One shared 16dp modifier pads both the icon and the text on every side, so they end up 32dp
    // apart.
    val padding = Modifier.padding(16.dp)
    val bgColor = DialtoneTheme.colors.components.banner.informational.surfaceColor
    DialtoneSurface(
        color = bgColor,
        modifier = modifier,
        content = {
            Row(
                modifier = Modifier.padding(innerPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DialtoneIcon(
                    DialtoneTheme.icons.banner.informational.indicator!!,
                    padding,
                    DialtoneTheme.colors.components.banner.informational.iconColor,
                    DialtoneTheme.sizes.icon.medium
                )
                val headline = stringResource(id = R.string.voip_calling_tip_title)
                val body = stringResource(id = R.string.voip_calling_tip_message)
                // Bold headline followed by the regular body text
                val content = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(headline)
                    }
                    // The leading space separates the two parts: headline A and body B render as
                    // "A B" with only A bold.
                    append(" $body")
                }
                val textStyle = MaterialTheme.typography.bodyMedium
                // The explicit color overrides any color that bodyMedium carries, so only the
                // typography comes from MaterialTheme.
                val textColor = DialpadTheme.colors.textPrimary
                Text(
                    text = content,
                    modifier = padding,
                    color = textColor,
                    style = textStyle
                )
            }
        }
    )
}
