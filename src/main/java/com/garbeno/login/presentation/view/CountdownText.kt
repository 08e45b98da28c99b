/*
 * Renders the remaining time as one centered caption spanning the full width; unlike
 * CountdownLabel it has no icon and formats a different string resource with the same
 * toMinutesLeftLabel result.
 */
package com.garbeno.login.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garbeno.login.R
import components.Text
import theme.MaterialTheme

/**
 * Countdown text showing the minutes left.
 * @param minutesLeft [Long] remaining time
 */
@Composable
internal fun CountdownText(
    minutesLeft: Long,
) {
    // Full width gives TextAlign.Center room to center the line.
    Text(
        text = stringResource(id = R.string.e, minutesLeft.toMinutesLeftLabel()),
        textAlign = TextAlign.Center,
        color = MaterialTheme.colors.text,
        style = MaterialTheme.typography.caption1Regular,
        modifier = Modifier.fillMaxWidth(),
    )
}
