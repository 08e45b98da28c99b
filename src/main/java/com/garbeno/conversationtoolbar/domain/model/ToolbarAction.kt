/*
 * Bundles a callback that takes a Context and a video-call flag with its description and type.
 */
package com.garbeno.conversationtoolbar.domain.model

import android.content.Context

data class ToolbarAction(
    val action: (context: Context, shouldVideoCall: Boolean) -> Unit,
    val description: String,
    val type: ActionType,
)
