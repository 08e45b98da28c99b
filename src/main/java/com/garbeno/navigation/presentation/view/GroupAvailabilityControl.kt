/*
 * Draws a small rounded square whose color shows a group's availability. Only a highlighted group
 * takes the dark background color from its style, and any other group gets the neutral palette
 * color.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.coreui.util.DPViewUtil
import modifiers.size
import dialtone.theme.DialtoneTheme

@Composable
fun GroupAvailabilityControl(
    style: GroupStyle?,
    currentGroupHighlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    // The style is passed unchanged to DPViewUtil, which picks a color resource that colorResource
    // then resolves.
    val groupColor = if (currentGroupHighlighted) {
        colorResource(DPViewUtil.getDarkBackgroundColor(style))
    } else {
        DialtoneTheme.colors.palette.neutral.color
    }

    // The Spacer has no content of its own, so only the 4dp rounded background at the small
    // indicator size is visible.
    Spacer(modifier = modifier
        .background(
            color = groupColor,
            shape = RoundedCornerShape(4.dp)
        )
        .size(DialtoneTheme.sizes.indicator.small)
    )
}
