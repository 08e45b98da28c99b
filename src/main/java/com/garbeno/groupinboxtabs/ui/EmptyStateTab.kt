/*
 * Draws an empty-state placeholder: a muted, extra-large icon above a title and a subtitle,
 * stacked and centered horizontally in a full-width column. Both texts are looked up from string
 * resource ids when the composable runs, so callers pass resource ids rather than strings.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

@Suppress("unused")
@Composable
fun EmptyStateTab(icon: Icon, titleRes: Int, subtitleRes: Int) {
    // verticalScroll lets the content scroll when the height available is less than the icon plus
    // both texts. Arrangement.Top keeps the content at the top instead of centering it vertically.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DialtoneIcon(
            icon = icon,
            color = DialtoneTheme.colors.semantic.icon.muted,
            size = DialtoneTheme.sizes.icon.extraLarge
        )
        // The title gets medium top padding to set it apart from the icon, while the subtitle
        // below uses the smaller step.
        DialtoneText(
            text = stringResource(titleRes),
            style = DialtoneTheme.typography.body.title,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.medium),
            textAlign = TextAlign.Center
        )
        DialtoneText(
            text = stringResource(subtitleRes),
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.small),
            textAlign = TextAlign.Center
        )
    }
}
