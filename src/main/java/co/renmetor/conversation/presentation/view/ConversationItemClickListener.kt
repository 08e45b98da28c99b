/*
 * Adds callbacks for taps on call items, the voicemail card and recording controls to
 * BaseConversationItemClickListener. Only onCallDetailsClick receives the tapped
 * ConversationCallViewItem.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.domain.model.ConversationCallViewItem

interface ConversationItemClickListener : BaseConversationItemClickListener {
  fun onCallItemClick()

  fun onCallDetailsClick(callItem: ConversationCallViewItem)

  fun onVoicemailCardClick()

  fun onRecordingControlClick()

  fun onRecordingSpeakerClick()
}
