/*
 * Describes one dialog by integer title, message and button-text values plus its callbacks; the
 * negative button parts are nullable.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

data class DialogInfo(
    val message: Int,
    val negativeButtonText: Int?,
    val onDismiss: () -> Unit,
    val onNegativeClick: (() -> Unit)?,
    val onPositiveClick: () -> Unit,
    val positiveButtonText: Int,
    val title: Int
)
