/*
 * Builds a large top app bar with an empty title and a single action: an uppercased, localized
 * complete label that works as a button. Both the label's color and whether it can be clicked
 * follow completeEnabled, so a disabled label shows in the disabled text color and ignores taps.
 * The bar uses the surface color both at rest and when scrolled, so scrolling under the given
 * scrollBehavior doesn't change its background. A draw modifier then paints a 1 dp line along the
 * bottom edge through drawBottomDivider.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.garbeno.wrapup.R
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    completeEnabled: Boolean = true,
    onCompleteClick: () -> Unit = {},
) {
    // The theme color is read here during composition, so the draw lambda below only captures a
    // plain value.
    val borderColor = DialtoneTheme.colors.components.divider.primary.value.value
    // The same color is given for both states so the container doesn't change color when content
    // scrolls under it.
    val topBarColors = TopAppBarDefaults.largeTopAppBarColors(
        containerColor = DialtoneTheme.colors.semantic.background.surface.value,
        scrolledContainerColor = DialtoneTheme.colors.semantic.background.surface.value,
    )
    LargeTopAppBar(
        title = {},
        actions = {
            val localizedCompleteLabel = stringResource(R.string.wrap_up_complete).uppercase()
            val color = DialtoneTheme.colors.semantic.text
            val completeColor = if (completeEnabled) {
                color.brand
            } else {
                color.disabled
            }
            DialtoneText(
                text = localizedCompleteLabel,
                style = DialtoneTheme.typography.body.strong,
                color = completeColor,
                modifier = Modifier
                    .clickable(
                        enabled = completeEnabled,
                        // For Accessibility, the label, role and action for ending the
                        // Wrap Up flow
                        onClickLabel = stringResource(R.string.wrap_up_complete_click_label),
                        onClick = onCompleteClick,
                    )
                    .semantics {
                        // Without a role, accessibility services would present this text as a
                        // plain clickable element rather than a button.
                        role = Role.Button
                    }
                    .padding(10.dp)
                    .testTag("wrapUpTopBarCompleteButton"),
            )
        },
        colors = topBarColors,
        scrollBehavior = scrollBehavior,
        modifier = Modifier
            .drawWithContent {
                drawBottomDivider(color = borderColor)
            },
    )
}

/**
 * The bar's own content is drawn first, so the divider is painted on top of it.
 */
private fun ContentDrawScope.drawBottomDivider(color: Color) {
    drawContent()

    // The width is converted with the current density, so at density 2.0 it is 2 px.
    val borderSizePx = 1.dp.toPx()
    // The stroke is centered on y. With a height of 100 px and a border of 2 px, the line sits at
    // y 98 and covers 97 to 99.
    drawLine(
        color = color,
        start = Offset(
            x = 0f,
            y = size.height - borderSizePx,
        ),
        end = Offset(
            x = size.width,
            y = size.height - borderSizePx,
        ),
        strokeWidth = borderSizePx,
    )
}
