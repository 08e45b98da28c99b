/*
 * Draws a static banner that explains VoIP calling: an illustration followed by explanatory text
 * in one row, vertically centered and laid out from the start.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.onSurfaceVariant
import com.garbeno.settings.R

@Composable
internal fun VoipCallingExplanationBanner() {
    // The same modifier is applied to both children, so each gets 16dp on every side and the gap
    // between image and text is 32dp.
    val padding = Modifier.padding(16.dp)

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.voip_illustration),
            contentDescription = null,
            modifier = padding,
        )

        Text(
            text = stringResource(id = R.string.voip_setting_explanation),
            color = MaterialTheme.colors.onSurfaceVariant,
            modifier = padding,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}
