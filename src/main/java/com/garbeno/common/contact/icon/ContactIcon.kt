/*
 * Draws a contact icon inside fixed padding, or an empty placeholder that takes up the same space
 * when there is no icon to show.
 */
package com.garbeno.common.contact.icon

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun ContactIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier.padding(IconPadding),
        tint = tint,
    )
}

@Composable
fun EmptyContactIcon(modifier: Modifier = Modifier) {
    // 48dp equals the default 24dp Icon plus 12dp of padding on each side, so rows line up whether
    // or not they have an icon.
    Spacer(modifier = modifier.size(48.dp))
}

private val IconPadding = 12.dp
