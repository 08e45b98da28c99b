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

/**
 * Two headers with the same title resource in one lazy list get equal keys, and Compose rejects
 * duplicate keys. An Int from keyGenerator can also collide with this key.
 */
fun HeaderInfo.uniqueKey(): Int = titleStringRes
