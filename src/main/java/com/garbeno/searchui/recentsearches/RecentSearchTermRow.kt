/*
 * Compose row that shows one recent search term as a history icon followed by the term text, laid
 * out horizontally and styled with Dialtone theme tokens.
 */
package com.garbeno.searchui.recentsearches

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
internal fun RecentSearchTermRow(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and full width plus theme padding are appended after it,
    // so any padding the caller adds sits outside the theme padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DialtoneTheme.spacing.scale.medium, vertical = DialtoneTheme.spacing.scale.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // End padding separates the icon from the text; size and secondary color come from the
        // theme.
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.history,
            modifier = Modifier.padding(end = DialtoneTheme.spacing.scale.extraSmall),
            color = DialtoneTheme.colors.semantic.icon.secondary,
            size = DialtoneTheme.sizes.icon.small
        )
        // Long terms are cut to one line ending in an ellipsis, so a term never wraps.
        DialtoneText(
            text = text,
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
