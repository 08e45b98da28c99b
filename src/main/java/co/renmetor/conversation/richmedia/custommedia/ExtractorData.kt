/*
 * Per-message inputs that the custom rich media identifiers test and read.
 */
package co.renmetor.conversation.richmedia.custommedia

data class ExtractorData(
    val emojiOnly: Boolean,
    val isEdited: Boolean,
    val searchQuery: String?,
    val text: String,
)
