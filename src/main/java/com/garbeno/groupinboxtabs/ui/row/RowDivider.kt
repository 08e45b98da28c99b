package com.garbeno.groupinboxtabs.ui.row

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialtone.dialpad.components.DialtoneDivider

/** The line under each row of the group inbox tabs (members, agents, calls, events). */
@Composable
fun RowDivider(modifier: Modifier = Modifier) {
    DialtoneDivider(modifier = modifier)
}
