/*
 * Draws a centered row with a small grey hourglass icon and, 8 dp to its right, a string resource
 * filled with the toMinutesLeftLabel result of minutesLeft.
 */
package com.garbeno.login.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.login.R
import components.Icon
import components.Text
import theme.MaterialTheme

/**
 * Holds no timer or state, so the caller must recompose it with a new minutesLeft for the text to
 * change.
 */
@Composable
internal fun CountdownLabel(
    minutesLeft: Long,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // A null contentDescription makes accessibility services skip the icon, and Alignment.Top
        // keeps it at the row's top if the text wraps.
        Icon(
            imageVector = MaterialTheme.icons.solid.hourglass,
            tint = MaterialTheme.colors.text20Grey,
            size = MaterialTheme.dimens.icon.small,
            modifier = Modifier.align(Alignment.Top),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(id = R.string.L, minutesLeft.toMinutesLeftLabel()),
            color = MaterialTheme.colors.text40Neutral,
            style = MaterialTheme.typography.textValuePrimaryMedium,
        )
    }
}
