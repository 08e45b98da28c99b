/*
 * Shows a column of phone-number actions, where each row reports its choice by sending
 * FeedAction.BaseAction.OnNumberActionClick through onAction. Each row's click calls a private
 * helper that differs from the others only in the PhoneNumberAction it attaches. With
 * hideMessageActions false the rows are Call, Message, Add to existing contact, Add new contact
 * and Copy. With it true, only the two contact rows remain. The Context is read from the
 * composition and sent with every action.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.PhoneNumberAction
import dialtone.theme.DialtoneTheme

@Composable
fun PhoneNumberActionSheet(
    onAction: (FeedAction) -> Unit,
    phoneNumber: String,
    hideMessageActions: Boolean,
    modifier: Modifier = Modifier
) {
    // The Context is read during composition and captured by each click lambda, so every action
    // carries the Context of the screen hosting the sheet.
    val context = LocalContext.current
    val icons = DialtoneTheme.icons.regular

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The call and message rows are shown only when message actions are not hidden.
        if (!hideMessageActions) {
            ActionSheetRow(
                icon = icons.phone,
                onClick = { callPhoneNumber(onAction, context, phoneNumber) },
                textResId = R.string.call_number
            )
            ActionSheetRow(
                icon = icons.message,
                onClick = { messagePhoneNumber(onAction, context, phoneNumber) },
                textResId = R.string.message_number
            )
        }
        ActionSheetRow(
            icon = icons.contacts,
            onClick = { addPhoneNumberToExisting(onAction, context, phoneNumber) },
            textResId = R.string.add_to_existing_contact
        )
        ActionSheetRow(
            icon = icons.addUser,
            onClick = { addPhoneNumberAsNewContact(onAction, context, phoneNumber) },
            textResId = R.string.add_new_contact
        )
        // This is a separate check from the one above because Copy must appear after the contact
        // rows. Merging the two checks would move Copy up to third place.
        if (!hideMessageActions) {
            ActionSheetRow(
                icon = icons.copy,
                onClick = { copyPhoneNumber(onAction, context, phoneNumber) },
                textResId = R.string.copy_number
            )
        }
    }
}

/**
 * Sends the CALL action. Like the four helpers below, it does no work itself and passes the number
 * unchanged.
 */
private fun callPhoneNumber(
    onAction: (FeedAction) -> Unit,
    context: Context,
    number: String
) {
    onAction(
        FeedAction.BaseAction.OnNumberActionClick(
            context = context,
            phoneNumber = number,
            action = PhoneNumberAction.CALL
        )
    )
}

/**
 * Sends the MESSAGE action, which is reachable only when hideMessageActions is false.
 */
private fun messagePhoneNumber(
    onAction: (FeedAction) -> Unit,
    context: Context,
    number: String
) {
    onAction(
        FeedAction.BaseAction.OnNumberActionClick(
            context = context,
            phoneNumber = number,
            action = PhoneNumberAction.MESSAGE
        )
    )
}

/**
 * Sends ADD_TO_EXISTING, which is always reachable whatever hideMessageActions is set to.
 */
private fun addPhoneNumberToExisting(
    onAction: (FeedAction) -> Unit,
    context: Context,
    number: String
) {
    onAction(
        FeedAction.BaseAction.OnNumberActionClick(
            context = context,
            phoneNumber = number,
            action = PhoneNumberAction.ADD_TO_EXISTING
        )
    )
}

/**
 * Sends ADD_NEW_CONTACT, which is also shown whatever hideMessageActions is set to.
 */
private fun addPhoneNumberAsNewContact(
    onAction: (FeedAction) -> Unit,
    context: Context,
    number: String
) {
    onAction(
        FeedAction.BaseAction.OnNumberActionClick(
            context = context,
            phoneNumber = number,
            action = PhoneNumberAction.ADD_NEW_CONTACT
        )
    )
}

/**
 * Sends COPY_NUMBER. Any copying is left to whoever handles onAction.
 */
private fun copyPhoneNumber(
    onAction: (FeedAction) -> Unit,
    context: Context,
    number: String
) {
    onAction(
        FeedAction.BaseAction.OnNumberActionClick(
            context = context,
            phoneNumber = number,
            action = PhoneNumberAction.COPY_NUMBER
        )
    )
}
