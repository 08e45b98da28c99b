package com.garbeno.common.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text
import com.garbeno.common.contact.icon.EmptyContactIcon
import com.garbeno.common.contact.image.LoadingContactImage
import com.garbeno.common.contact.layout.ContactLayout
import com.garbeno.common.loading.loadingAlpha

/**
 * Use this method to load Contact rows
 *
 * @param placeholderHeader Content shown inside the title placeholder
 * @param alpha Alpha state from the [loadingAlpha] or a custom implementation of
 * [State] of [Float]
 * @param showPlaceholder toggle for placeholder icon, enabled by default
 * @param onClick A callback invoked when the entire row is clicked
 * @param onLongClick A callback invoked when the entire row is long-clicked
 * @param colors Color configuration for the contact row, includes loading color
 * @param dimensions Sizes and paddings used by the row
 * @param typography Typography styles applied to title and description
 */
@Composable
fun LoadingContactRow(
    placeholderHeader: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    alpha: State<Float> = loadingAlpha(),
    showPlaceholder: Boolean = true,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    colors: ContactRowColors = ContactRowDefaults.contactRowColors(),
    dimensions: ContactRowDimensions = ContactRowDefaults.createDimensions(),
    typography: ContactRowTypography = ContactRowDefaults.contactRowTypography(),
) {
    // The title, subtitle and image share one alpha state, so they pulse in step.
    ContactLayout(
        header = {
            TitleLoadingRow(
                placeholderHeader,
                alpha,
                colors.loadingColor,
            )
        },
        description = {
            DescriptionLoadingRow(
                alpha,
                colors.loadingColor,
                typography.descriptionStyle,
            )
        },
        startIcon = {
            LoadingContactImage(
                dimensions.imageSize,
                colors.loadingColor,
                alpha,
            )
        },
        endIcon = if (showPlaceholder) { @Composable { EmptyContactIcon() } } else null,
        backgroundColor = colors.backgroundColor,
        onClick = onClick,
        onLongClick = onLongClick,
        spacing = dimensions.contentPadding,
        padding = dimensions.padding,
        modifier = modifier,
    )
}

@Composable
private fun TitleLoadingRow(
    placeholderHeader: @Composable () -> Unit,
    alpha: State<Float>,
    color: Color,
) {
    // The bar spans the full width, and its height comes only from placeholderHeader.
    Box(
        modifier = Modifier
            .clip(RectangleShape)
            .background(color.copy(alpha = alpha.value))
            .fillMaxWidth()
    ) { placeholderHeader() }
}

@Composable
private fun DescriptionLoadingRow(
    alpha: State<Float>,
    color: Color,
    style: TextStyle,
) {
    // The placeholder line is 80% of the font size, offset by the remaining 20%
    val topLinePadding = style.fontSize * 0.2f
    val density = LocalDensity.current
    // Density.toDp on a TextUnit accepts only sp, so descriptionStyle must carry an sp font size.
    val topPadding = with(density) { topLinePadding.toDp() }
    val lineStyle = style.copy(fontSize = style.fontSize * 0.8f)
    Box(
        modifier = Modifier
            .padding(
                top = topPadding
            )
            .clip(RectangleShape)
            .background(color.copy(alpha = alpha.value))
            .fillMaxWidth(0.8f)
    ) {
        // The empty Text gives the bar the height of one line at 80% size. With 14sp text, the
        // 2.8sp top offset plus the 11.2sp line fill the same 14sp as a real line.
        Text(
            // Empty text, just to get the line height
            text = "",
            style = lineStyle,
        )
    }
}
