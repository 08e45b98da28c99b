/*
 * Shows a modal dialog with a bold title, an optional message and an indeterminate linear progress
 * bar. The user cannot close it, so the caller hides it by no longer composing it.
 */
package com.garbeno.coreui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.garbeno.coreui.R

/**
 * The default title is read from a string resource through the current context when the caller
 * passes no title.
 */
@Composable
fun ProgressDialog(
    title: String = LocalContext.current.getString(R.string.h2),
    text: String? = null,
) {
    // The dismiss callback and button slot are both empty. Together with the disabled back-press
    // and outside-click properties below, no user action can close the dialog.
    AlertDialog(
        onDismissRequest = {
            // Dismiss ignored
        },
        buttons = {
            // Do nothing
        },
        title = {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = title,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        },
        text = {
            Column {
                // When text is null, the message row is not composed at all.
                text?.let {
                    Row {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
                // The gap above the bar grows when a message sits above it: 24dp with text, 16dp
                // without. The bottom gap is always 16dp.
                Row(
                    modifier = Modifier.padding(
                        top = if (text != null) 24.dp else 16.dp,
                        bottom = 16.dp
                    ),
                ) {
                    // No progress value is passed, so the indicator is indeterminate and animates
                    // continuously.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    )
}
