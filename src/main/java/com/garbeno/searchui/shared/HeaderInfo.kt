package com.garbeno.searchui.shared

import androidx.compose.runtime.Composable

/**
 * Header shown above a list of contact items.
 * @param titleStringRes String resource used as stable key for the header.
 * @param compose Composable lambda used to render the header UI.
 */
data class HeaderInfo(
    val titleStringRes: Int,
    val compose: @Composable () -> Unit,
)
