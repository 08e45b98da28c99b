/*
 * Draws a full-screen notice for lost connectivity, with an alert icon, a title and a message
 * stacked in the center. It takes no parameters or callbacks, so it offers no retry action of its
 * own.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garbeno.groupinboxtabs.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

@Composable
fun NoInternetTab(){

    // Centered arrangement and alignment place the group in the middle of the available space.
    // Horizontal padding keeps wrapped text away from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = DialtoneTheme.spacing.scale.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.alert,
            color = DialtoneTheme.colors.semantic.icon.muted,
            size = DialtoneTheme.sizes.icon.extraLarge,
        )
        // Top padding separates the title from the icon. Center alignment keeps wrapped lines
        // centered.
        DialtoneText(
            text = stringResource(R.string.no_internet_title),
            style = DialtoneTheme.typography.heading.medium,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.large),
            textAlign = TextAlign.Center,
        )
        // The message sits closer to the title, using the smaller body style.
        DialtoneText(
            text = stringResource(R.string.no_internet_message),
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.small),
            textAlign = TextAlign.Center,
        )
    }
}
