/*
 * Shows a modal sign-in prompt as a Material AlertDialog with a confirm and a cancel button, each
 * wired directly to a callback from the caller. Every text and style has a default and can be
 * overridden. The caller controls visibility: the dialog stays shown while it is composed, and
 * neither button hides it by itself.
 */
package co.renmetor.conversation.share.presentation.view.host.alert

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
import com.garbeno.coreui.R as coreR

/**
 * The default texts are read with stringResource during composition, so they follow the current
 * configuration. The cancel label comes from the coreui module's resources, and the others come
 * from this module's resources.
 */
@Composable
fun LogInDialog(
    onLogInClicked: () -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.platform_ui_dialog_signed_out_title),
    titleStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    description: String = stringResource(R.string.platform_ui_dialog_signed_out_description),
    descriptionStyle: TextStyle = TextStyle(fontSize = 14.sp),
    confirmText: String = stringResource(R.string.platform_ui_dialog_signed_out_log_in_button),
    dismissText: String = stringResource(coreR.string.platform_ui_dialog_signed_out_cancel_button),
    buttonStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
) {
    // The test tag is added after the caller's modifier, so the dialog always carries
    // "logInDialog" whatever the caller passes in.
    AlertDialog(
        modifier = modifier.testTag("logInDialog"),
        // The dialog cannot be dismissed from outside; the user has to choose one of its buttons.
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = onLogInClicked, modifier = Modifier.testTag("loginDialogConfirmButton")) {
                // Labels are uppercased at display time using Kotlin's locale-independent
                // uppercase(), so callers can pass text in any case.
                Text(text = confirmText.uppercase(), style = buttonStyle)
            }
        },
        dismissButton = {
            TextButton(onClick = onCancelled, modifier = Modifier.testTag("loginDialogDismissButton")) {
                Text(text = dismissText.uppercase(), style = buttonStyle)
            }
        },
        title = {
            Text(
                text = title,
                style = titleStyle,
                modifier = Modifier.testTag("loginDialogTitle")
            )
        },
        text = {
            Text(
                text = description,
                style = descriptionStyle,
                modifier = Modifier.testTag("loginDialogDescription")
            )
        }
    )
}
