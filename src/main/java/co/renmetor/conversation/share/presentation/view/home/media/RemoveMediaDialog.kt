/*
 * Shows a confirmation dialog that asks whether to remove media. Confirm calls onRemoved and
 * cancel calls onCancelled. The dialog never hides itself: it stays on screen for as long as the
 * caller keeps composing it, so the caller must drop it from composition in those callbacks. Each
 * part carries a test tag that UI tests can use to find it.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.R
import com.garbeno.coreui.R as CoreUiR

/**
 * titleStyle styles the title only, and buttonStyle is shared by both button labels.
 */
@Composable
fun RemoveMediaDialog(
    onRemoved: () -> Unit,
    onCancelled: () -> Unit,
    titleStyle: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
    ),
    buttonStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    ),
) {
    // onDismissRequest is empty, so the back button and taps outside the dialog do nothing. Only
    // the two buttons lead anywhere, through the caller's callbacks.
    AlertDialog(
        onDismissRequest = {},
        title = {
            Text(
                text = stringResource(R.string.remove_media_dialog_title),
                style = titleStyle,
                modifier = Modifier.testTag("removeMediaDialogTitle"),
            )
        },
        modifier = Modifier.testTag("removeMediaDialog"),
        confirmButton = {
            TextButton(
                onClick = onRemoved,
                modifier = Modifier
                    .testTag("removeMediaDialogConfirmButton"),
            ) {
                // The confirm label is uppercased in code, so its resource can be stored in any
                // case.
                Text(
                    text = stringResource(R.string.remove_media_dialog_confirm).uppercase(),
                    style = buttonStyle,
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onCancelled,
                modifier = Modifier
                    .testTag("removeMediaDialogDismissButton"),
            ) {
                // The cancel label comes from the shared core UI resources and is shown as stored,
                // not uppercased. The two buttons can therefore differ in letter case.
                Text(
                    text = stringResource(CoreUiR.string.cancel),
                    style = buttonStyle,
                )
            }
        },
    )
}
