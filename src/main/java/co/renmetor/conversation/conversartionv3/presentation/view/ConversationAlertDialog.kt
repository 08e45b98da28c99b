/*
 * Turns a DialogInfo into the shared AlertDialog. It resolves the title, message and button labels
 * from string resources and forwards the click and dismiss callbacks. The negative button's label
 * and callback are both optional.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.DialogInfo
import com.garbeno.coreui.composable.AlertDialog

@Composable
fun ConversationAlertDialog(info: DialogInfo, modifier: Modifier = Modifier) {
    val title = stringResource(info.title)
    val message = stringResource(info.message)
    val positiveButtonText = stringResource(info.positiveButtonText)
    // Stays null when DialogInfo has no negative label, and is then passed on as null.
    val negativeButtonText = info.negativeButtonText?.let { stringResource(it) }
    val onNegativeClick = info.onNegativeClick
    AlertDialog(
        title = title,
        positiveButtonClick = info.onPositiveClick::invoke,
        onDismissRequest = { info.onDismiss() },
        message = message,
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText,
        negativeButtonClick = onNegativeClick?.let { it::invoke },
    )
}
