/*
 * Draws a flat top app bar holding a leading icon button followed by the title text, with the
 * background and the icon and text tints taken from DialtoneTheme semantic colors. The icon
 * defaults to a back arrow and the click callback defaults to a no-op, so a caller that omits
 * onBackClick gets a button that does nothing.
 */
package com.garbeno.coreui.composable

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.R
import dialtone.theme.DialtoneTheme

@Composable
fun CustomTopActionBar(
    title: String,
    modifier: Modifier = Modifier,
    icon: ImageVector = Icons.Filled.ArrowBack,
    onBackClick: () -> Unit = {}
) {
    val titleTextStyle = MaterialTheme.typography.h6
    // The back-button description is used whatever icon the caller passes in.
    val backButtonContentDescription = stringResource(id = R.string.back_button_content_description)

    TopAppBar(
        modifier = modifier,
        backgroundColor = DialtoneTheme.colors.semantic.background.surface.value,
        elevation = 0.dp
    ) {
        IconButton(
            onClick = onBackClick,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = backButtonContentDescription,
                modifier = Modifier.testTag("backButton"),
                tint = DialtoneTheme.colors.semantic.text.primary.asColor().value
            )
        }
        Text(
            text = title,
            modifier = Modifier.testTag("actionBarTitle"),
            color = DialtoneTheme.colors.semantic.text.primary.asColor().value,
            style = titleTextStyle
        )
    }
}
