/*
 * Lays out two tappable text labels at opposite ends of a full-width row padded by 16 dp, each
 * label calling its own click callback and drawn in the theme's primary colour. Only the text
 * itself responds to taps, not the space between the labels.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme

@Composable
fun TwoOptionsButton(
    firstOptionTitle: String,
    secondOptionTitle: String,
    onFirstOptionClicked: () -> Unit,
    onSecondOptionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = firstOptionTitle,
            modifier = Modifier.clickable(onClick = onFirstOptionClicked),
            color = DialpadTheme.colors.primary,
            fontWeight = FontWeight.Normal
        )
        // Keeps at least 16 dp between the labels when the row is too narrow for SpaceBetween to
        // separate them.
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = secondOptionTitle,
            modifier = Modifier.clickable(onClick = onSecondOptionClicked),
            color = DialpadTheme.colors.primary,
            fontWeight = FontWeight.Normal
        )
    }
}
