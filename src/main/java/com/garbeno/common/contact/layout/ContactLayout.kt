/*
 * Builds a contact row by stacking header above description in the middle slot of
 * CommonSectionalLayout, with startIcon before it and the optional endIcon after it.
 */
package com.garbeno.common.contact.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.garbeno.common.layout.CommonSectionalLayout
import com.garbeno.common.modifier.customCombinedClickable

@Composable
fun ContactLayout(
    header: @Composable () -> Unit,
    description: @Composable () -> Unit,
    startIcon: @Composable () -> Unit,
    endIcon: (@Composable () -> Unit)?,
    backgroundColor: Color,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    spacing: Dp,
    padding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Background and click handling come before CommonSectionalLayout's own padding in the
    // modifier chain, so both cover the padded area as well as the slots.
    CommonSectionalLayout(
        start = startIcon,
        content = {
            Column {
                header()
                description()
            }
        },
        end = endIcon,
        modifier = modifier
            .background(backgroundColor)
            .customCombinedClickable(onLongClick = onLongClick, onClick = onClick),
        spacing = spacing,
        padding = padding
    )
}
