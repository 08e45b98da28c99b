/*
 * Draws a round button with a down-chevron icon that calls onClick when tapped. The caller decides
 * what jumping to the latest content does, and places the pill through modifier.
 */
package com.garbeno.realtimeai.presentation.view.composable

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.realtimeai.R
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneSurface
import dialtone.theme.DialtoneTheme

@Composable
internal fun JumpToLatestPill(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier goes on the circular surface, not the IconButton, so sizing and
    // placement apply to the whole visible pill.
    DialtoneSurface(
        color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface),
        modifier = modifier,
        shape = CircleShape,
    ) {
        // The test tag is read from a string resource, so UI tests must look it up through the
        // same resource to find this button.
        IconButton(
            onClick = onClick,
            modifier = Modifier.testTag(
                stringResource(R.string.jump_to_latest_pill_tag)
            ),
            content = {
                Icon(
                    imageVector = DialtoneTheme.icons.regular.chevronDown.imageVector,
                    contentDescription = stringResource(R.string.jump_to_latest),
                    modifier = Modifier.size(16.dp),
                    tint = DialpadTheme.colors.iconTint
                )
            })
    }
}
