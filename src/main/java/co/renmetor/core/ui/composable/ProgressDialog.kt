/*
 * Shows a modal dialog with a title, an optional message and an indeterminate progress bar that
 * the user cannot dismiss, so it stays on screen until the caller stops composing it.
 */
package co.renmetor.core.ui.composable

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
import co.renmetor.core.ui.R

@Composable
fun ProgressDialog(
    title: String = LocalContext.current.getString(R.string.progress),
    message: String? = null
) {
    // The empty dismiss callback, the empty confirm button and the disabled back-press and
    // outside-click dismissal together leave the user no way to close the dialog.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = {
            Column {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = title,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        },
        text = {
            Column {
                // The message row is added only when a message is given.
                message?.let {
                    Row {
                        Text(text = it, style = MaterialTheme.typography.body1)
                    }
                }

                // The gap above the bar is 24dp when a message sits above it, and 16dp otherwise.
                val topPadding = if (message == null) 16.dp else 24.dp

                Row(modifier = Modifier.padding(top = topPadding, bottom = 16.dp)) {
                    // The bar has no progress value, so it animates indeterminately.
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth()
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
