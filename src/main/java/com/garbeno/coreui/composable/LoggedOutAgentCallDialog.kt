/*
 * Shows a Material 3 alert dialog with a fixed title, a fixed message and a single OK button. The
 * OK button and every dismiss request both call onDismiss, so the caller decides when to stop
 * showing it.
 */
package com.garbeno.coreui.composable

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.coreui.R

@Composable
fun LoggedOutAgentCallDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.okbutton_label))
            }
        },
        title = {
            Text(
                text = stringResource(R.string.coreui_dialog_logged_out_agent_call_title)
            )
        },
        text = {
            Text(
                text = stringResource(R.string.coreui_dialog_logged_out_agent_call_message)
            )
        }
    )
}
