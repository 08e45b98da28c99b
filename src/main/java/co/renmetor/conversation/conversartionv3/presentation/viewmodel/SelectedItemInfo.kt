package co.renmetor.conversation.conversartionv3.presentation.viewmodel

/**
 * Data class to hold information about the selected item.
 * @property feedKey The key of the item in the conversation.
 * @property position The position of the item in the conversation.
 */
data class SelectedItemInfo(
    val feedKey: String,
    val position: Int
)
