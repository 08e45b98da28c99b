/*
 * Extends the base conversation callbacks with recording seek and play, contacts, dismiss, search
 * clearing, feed item and fax click events.
 */
package co.renmetor.conversation.presentation.view

interface RegularConversationItemClickListener : BaseConversationItemClickListener {
    fun onRecordingSeek(feedKey: String, recordingPosition: Int)
    fun onRecordingPlay(feedKey: String, recordingUrl: String, recordingPosition: Int)

    fun onShowContacts()
    fun onDismiss()
    fun onClearSearch()
    fun onFeedItemClick(feedKey: String)
    fun onFaxClick(faxUrl: String?)
}
