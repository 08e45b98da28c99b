/*
 * Draws two kinds of rows: one for a movable item and one for a fixed threads entry. Each row
 * shows an icon and a label with the same 16dp padding and 8dp gap. The movable row gets its label
 * and selection state from the caller. It only tells the caller when its handle is pressed, so the
 * caller does any reordering. The two composables share no state.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun HomeScreenSectionDragableComponent(displayName: String, selected: Boolean, onDrag: () -> Unit, modifier: Modifier = Modifier) {
    // Selection only chooses the fill colour: true gives the active background, false gives the
    // surface background.
    val surfaceColor = when (selected) {
        true -> DialtoneTheme.colors.semantic.background.active
        else -> DialtoneTheme.colors.semantic.background.surface
    }
    // fillMaxWidth comes before background so the colour covers the full row width, not just the
    // icon and text.
    Box(modifier = modifier.fillMaxWidth().background(surfaceColor.value)) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.drag,
                color = DialtoneTheme.colors.semantic.icon.primary,
                // Pressing the handle starts the drag
                modifier = Modifier.pointerInput(Unit) {
                    // onPress fires as soon as the pointer goes down, before any movement or
                    // release, and only the icon listens, so pressing the label never calls
                    // onDrag.
                    detectTapGestures(onPress = { onDrag() })
                }
            )
            Spacer(Modifier.width(8.dp))
            DialtoneText(text = displayName, style = DialtoneTheme.typography.body.regular, color = DialtoneTheme.colors.semantic.text.primary)
        }
    }
}

@Composable
fun HomeScreenSectionThreadsComponent(modifier: Modifier = Modifier) {
    // This row has no background or selection state, and it applies its padding to the modifier
    // passed in by the caller.
    Row(modifier = modifier.padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.threads,
            color = DialtoneTheme.colors.semantic.icon.primary
        )
        Spacer(Modifier.width(8.dp))
        DialtoneText(text = stringResource(R.string.v2), style = DialtoneTheme.typography.body.regular, color = DialtoneTheme.colors.semantic.text.primary)
    }
}
