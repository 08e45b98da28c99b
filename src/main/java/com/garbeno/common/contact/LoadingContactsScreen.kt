/*
 * Renders a full-width column of placeholder contact rows, as many as fit in the device screen
 * height, for display while contacts load. A single alpha from loadingAlpha is shared by every row
 * so they fade together, and isLoading is passed to each row as its showPlaceholder flag.
 */
package com.garbeno.common.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.garbeno.common.loading.loadingAlpha
import com.garbeno.common.theme.DialpadTheme

/**
 * Screen which displays as many loading contact rows as fit into the screen height.
 */
@Composable
fun LoadingContactsScreen(
    placeholderHeader: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    colors: ContactRowColors = ContactRowDefaults.contactRowColors(),
    dimensions: ContactRowDimensions = ContactRowDefaults.createDimensions(),
    backgroundColor: Color = DialpadTheme.colors.background,
) {
    val alpha = loadingAlpha()

    // Dividing Dp by Dp yields a Float, which toInt truncates: for example, an 800dp screen with
    // 56dp images gives 14.28, so 14 rows are drawn.
    val loadingItemCount = with(LocalConfiguration.current) {
        val totalHeight = screenHeightDp.dp
        val singleItemSize = dimensions.imageSize
        totalHeight / singleItemSize
    }.toInt()

    Column(
        modifier = modifier.fillMaxWidth().background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // If imageSize is larger than the screen height, the count is 0 and the column stays
        // empty.
        repeat(loadingItemCount) {
            LoadingContactRow(
                placeholderHeader = placeholderHeader,
                alpha = alpha,
                showPlaceholder = isLoading,
                colors = colors,
                dimensions = dimensions,
            )
        }
    }
}
