/*
 * Builds a rounded shape for an input bar. The top corners always use topCorner, while the bottom
 * corners animate between topCorner and square as isExpanded changes.
 */
package com.garbeno.common.search.utils

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun dynamicInputBarShape(
    topCorner: Dp,
    isExpanded: Boolean,
) = animateDpAsState(
    targetValue = if (isExpanded) {
        // When expanded, the bottom corners animate toward 0 dp. When collapsed, they animate back
        // to topCorner, for example 16 dp.
        0.dp
    } else {
        topCorner
    },
).let { inputBarCorner ->
    RoundedCornerShape(
        topStart = topCorner,
        topEnd = topCorner,
        bottomStart = inputBarCorner.value,
        bottomEnd = inputBarCorner.value,
    )
}
