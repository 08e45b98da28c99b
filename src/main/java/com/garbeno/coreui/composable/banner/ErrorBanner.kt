package com.garbeno.coreui.composable.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.garbeno.common.layout.CommonSectionalLayout
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.R

/**
 * Error Banner style composable.
 *
 * Displays a message next to a warning icon.
 *
 * @param text The text to be displayed.
 * @param modifier Modifier to be applied to the layout.
 * @param icon Optional composable passed to the sectional layout after the message.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * @param overflow How visual overflow should be handled.
 * @param iconPadding The shadow elevation of the banner. Defaults to zero.
 * @param minHeight The minimum height of the banner. Defaults to 56.dp.
 * @param contentPadding The padding values to be applied to the content within the banner.
 * Defaults to horizontal = 16.dp, vertical = 12.dp.
 * @param contentColor The color of the icon and text inside the banner. Defaults to [DialpadTheme.colors.background].
 * @param containerColor The background color of the banner. Defaults to [DialpadTheme.colors.onBackground].
 */
@Composable
fun ErrorBanner(
    text: String,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    iconPadding: Dp = 0.dp,
    minHeight: Dp = 56.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    spacing: Dp = 12.dp,
    contentColor: Color = DialpadTheme.colors.background,
    containerColor: Color = DialpadTheme.colors.onBackground,
) {
    // textStyle is not forwarded, so the banner always uses ErrorRow's default of bold bodyMedium.
    ErrorRow(
        text = text,
        icon = icon,
        maxLines = maxLines,
        overflow = overflow,
        minHeight = minHeight,
        iconPadding = iconPadding,
        contentPadding = contentPadding,
        spacing = spacing,
        modifier = modifier,
        contentColor = contentColor,
        containerColor = containerColor
    )
}

@Composable
private fun ErrorRow(
    text: String,
    icon: (@Composable () -> Unit)?,
    maxLines: Int,
    overflow: TextOverflow,
    minHeight: Dp,
    iconPadding: Dp,
    contentPadding: PaddingValues,
    spacing: Dp,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
    contentColor: Color = DialpadTheme.colors.background,
    containerColor: Color = DialpadTheme.colors.onBackground,
) {
    // iconPadding is used as the shadow elevation. heightIn() sets a minimum height of minHeight,
    // so the banner grows when the text does not fit in it after contentPadding.
    val rowModifier = modifier
        .shadow(iconPadding)
        .heightIn(min = minHeight)
        .background(containerColor)

    // The Warning icon always leads and has no content description, so screen readers read only
    // the text. The caller's icon goes in the trailing slot.
    CommonSectionalLayout(
        start = {
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                tint = contentColor
            )
        },
        content = {
            Text(
                text = text,
                color = contentColor,
                overflow = overflow,
                maxLines = maxLines,
                style = textStyle
            )
        },
        end = icon,
        modifier = rowModifier,
        spacing = spacing,
        padding = contentPadding,
    )
}

/**
 * The banner background spans the given insets while its content is padded clear of them.
 */
@Composable
fun NoInternetBanner(
    innerPadding: PaddingValues,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    val noInternetBannerText = stringResource(R.string.no_internet_connection)

    // The base padding is added on top of each inset. For example, a 24.dp start inset gives
    // 40.dp. Start and end resolve through layoutDirection, so they swap in right-to-left layouts.
    val startPadding = 16.dp + innerPadding.calculateStartPadding(layoutDirection)
    val endPadding = 16.dp + innerPadding.calculateEndPadding(layoutDirection)
    // A 24.dp top inset gives 36.dp top padding; the banner grows past its default 56.dp
    // minimum height so the text still fits.
    val topPadding = 12.dp + innerPadding.calculateTopPadding()
    val bottomPadding = 12.dp + innerPadding.calculateBottomPadding()

    ErrorBanner(
        text = noInternetBannerText,
        contentPadding = PaddingValues(
            start = startPadding,
            end = endPadding,
            top = topPadding,
            bottom = bottomPadding,
        ),
    )
}
