/*
 * Quick-reply item with numeric id, tag list and text, compared by value.
 */
package co.renmetor.conversation.presentation.viewmodel

data class QuickReplyViewItem(
  val id: Long,
  val tags: List<String>,
  val text: String
)
