/*
 * Stacks a screen vertically: a top action bar built from the given title, icon and click
 * callback, then a full-width error-colored banner only while the device is offline, then the
 * caller's content. Connectivity is not observed here; the caller passes it in as a plain flag, so
 * the banner updates only when that value changes and the screen recomposes. Two previews render
 * the connected and disconnected cases.
 */
package co.renmetor.core.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.renmetor.core.ui.R

/**
 * The icon defaults to the filled back arrow, so callers only pass one to show a different action.
 */
@Composable
fun NetworkResponsiveScaffold(
    isNetworkConnected: Boolean,
    title: String,
    icon: ImageVector = Icons.Filled.ArrowBack,
    onIconClicked: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomTopActionBar(
            title = title,
            icon = icon,
            onIconClicked = onIconClicked
        )
        // Visibility is the inverse of connectivity; because the banner sits inside the column,
        // content below it moves down by the banner's 56dp while offline rather than being
        // covered.
        NoInternetBanner(isVisible = !isNetworkConnected)
        content()
    }
}

@Composable
private fun NoInternetBanner(
    isVisible: Boolean
) {
    // When false nothing is emitted, so the banner takes no space at all.
    if (isVisible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(MaterialTheme.colors.error),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tinting with onError keeps the icon the same color as the text on the error
            // background; contentDescription is null because the text beside it states the
            // message.
            Image(
                painter = painterResource(id = R.drawable.error),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onError)
            )
            Text(
                text = stringResource(id = R.string.no_internet_connection),
                color = MaterialTheme.colors.onError,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun NetworkResponsiveScaffoldConnectedPreview() {
    // Connected case: the banner is hidden and the content lambda is empty, leaving only the top
    // bar.
    NetworkResponsiveScaffold(
        isNetworkConnected = true,
        title = "Title",
        onIconClicked = {}
    ) {

    }
}

@Preview(showBackground = true)
@Composable
fun NetworkResponsiveScaffoldDisconnectedPreview() {
    // Disconnected case: the banner appears directly under the top bar.
    NetworkResponsiveScaffold(
        isNetworkConnected = false,
        title = "Title",
        onIconClicked = {}
    ) {

    }
}
