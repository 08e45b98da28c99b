package com.garbeno.coreui.composable

import X.b_2
import Z.a_2
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.R
import dialtone.theme.DialtoneTheme

/**
 * onBackClick defaults to a no-op, so the button still shows and takes clicks without a handler.
 */
@Composable
fun CustomTopActionBar(
    title: String,
    modifier: Modifier = Modifier,
    icon: ImageVector = a_2.a(b_2.a_2.a),
    onBackClick: () -> Unit = {}
) {
    val titleTextStyle = MaterialTheme.typography.f()
    val backButtonContentDescription = stringResource(id = R.string.back_button_content_description)

    // Zero elevation drops the bar's shadow.
    TopAppBar(
        modifier = modifier,
        backgroundColor = DialtoneTheme.colors.palette.appBarBackground.color,
        elevation = 0.dp
    ) {
        IconButton(
            onClick = onBackClick,
        ) {
            // The label stays the back-button string even when a custom icon is passed.
            Icon(
                imageVector = icon,
                contentDescription = backButtonContentDescription,
                modifier = Modifier.testTag("backButton"),
                tint = DialtoneTheme.colors.palette.appBarContent.color
            )
        }
        Text(
            text = title,
            modifier = Modifier.testTag("actionBarTitle"),
            color = DialtoneTheme.colors.palette.appBarContent.color,
            style = titleTextStyle
        )
    }
}
