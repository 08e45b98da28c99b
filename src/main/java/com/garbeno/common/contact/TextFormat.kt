/*
 * Groups a maximum line count with how text that goes past that limit is cut off.
 */
package com.garbeno.common.contact

import androidx.compose.ui.text.style.TextOverflow

data class TextFormat(
    val maxLines: Int,
    val overflow: TextOverflow,
)
