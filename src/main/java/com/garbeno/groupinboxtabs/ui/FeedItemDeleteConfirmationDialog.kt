/*
 * Asks the user to confirm deleting a feed item, using a title and message supplied by the caller.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.groupinboxtabs.R

@Composable
internal fun FeedItemDeleteConfirmationDialog(
    titleRes: Int,
    messageRes: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A tap outside the dialog or the back action calls only onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm()
                    onDismiss()
                },
            ) {
                Text(stringResource(R.string.feed_item_delete_confirm))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                // The cancel label uses the platform's built-in string, so it needs no app
                // resource.
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(messageRes)) },
    )
}
