/*
 * Draws a single row with a phone icon and a bold line of text. The text comes from a string
 * resource formatted with the calling number. Both the icon and the text are tinted with the
 * theme's onSurface color and are vertically centered.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.settings.R
import app.icons.IconScope
import app.icons.Phone

@Composable
internal fun InterceptionCallerIdHeader(
    callingNumber: String,
    modifier: Modifier = Modifier
) {
    val padding = 16.dp
    // One padding modifier is shared by the icon and the text, so each has 16dp on every side and
    // the gap between them is 32dp.
    val paddingModifier = Modifier.padding(padding)
    val iconSize = 32.dp
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Padding is applied before size, so the 32dp icon sits inside its 16dp padding and takes
        // a 64dp square overall. The null content description leaves the spoken content to the
        // text.
        Image(
            imageVector = IconScope.Phone,
            contentDescription = null,
            modifier = paddingModifier.then(Modifier.size(iconSize)),
            colorFilter = ColorFilter.tint(DialpadTheme.colors.onSurface)
        )
        Text(
            text = stringResource(R.string.interception_caller_id_header, callingNumber),
            modifier = paddingModifier,
            color = DialpadTheme.colors.onSurface,
            fontWeight = FontWeight.Bold
        )
    }
}
