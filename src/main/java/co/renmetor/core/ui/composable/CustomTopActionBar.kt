/*
 * Draws a Material top app bar on the theme's secondary color, with a clickable leading icon (a
 * back arrow by default) followed by the title in onSecondary text, plus a preview of it.
 */
package co.renmetor.core.ui.composable

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun CustomTopActionBar(
    title: String,
    icon: ImageVector = Icons.Filled.ArrowBack,
    onIconClicked: () -> Unit = {}
) {
    val appBarStyle = MaterialTheme.typography.h6
    TopAppBar(
        backgroundColor = MaterialTheme.colors.secondary,
    ) {
        // With the default empty click handler, the button still responds to taps but does
        // nothing.
        IconButton(onClick = onIconClicked) {
            Icon(imageVector = icon, contentDescription = "", tint = MaterialTheme.colors.onSecondary)
        }
        Text(text = title, color = MaterialTheme.colors.onSecondary, style = appBarStyle)
    }
}

@Preview
@Composable
fun CustomTopActionBarPreview() {
    // Only the title is passed, so the preview shows the default back arrow.
    CustomTopActionBar(title = "Title")
}
