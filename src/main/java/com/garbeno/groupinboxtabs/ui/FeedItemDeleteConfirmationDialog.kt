package com.garbeno.groupinboxtabs.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun FeedItemDeleteConfirmationDialog(
    titleRes: Int,
    messageRes: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Confirming runs onConfirm and then onDismiss, so the dialog closes after a confirm without
    // the caller closing it separately.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm()
                    onDismiss()
                },
            ) {
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
            }
        },
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(messageRes)) },
    )
}
