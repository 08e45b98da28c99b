/*
 * Single stateless placeholder item shown while mention suggestions are loading.
 */
package co.renmetor.conversation.domain.model

object LoadingMentionsViewItem : MentionAdapterViewItem()
