/*
 * Lays out one full-width, padded row with start, content and optional end slots, all vertically
 * centered and separated by spacing.
 */
package com.garbeno.common.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CommonSectionalLayout(
    start: @Composable () -> Unit,
    content: @Composable () -> Unit,
    end: @Composable (() -> Unit)?,
    modifier: Modifier,
    spacing: Dp = 16.dp,
    padding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(padding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes start and content take all the width the end slot leaves, which keeps
        // end flush against the right padding.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            start()
            Spacer(modifier = Modifier.width(spacing))
            content()
        }
        // With a null end, neither the spacer nor end is emitted, so the weighted row reaches the
        // padding edge.
        end?.let {
            Spacer(modifier = Modifier.width(spacing))
            end()
        }
    }
}
