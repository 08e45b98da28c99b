/*
 * Base for the item shown at the start of a conversation. It has a title, optional text fields,
 * and primary and secondary action types.
 */
package co.renmetor.conversation.domain.model

import co.renmetor.conversation.util.mapper.InitialItemActionType

sealed class InitialItemViewItem : ConversationViewItem() {
  /**
   * Every subclass inherits this constant id unless it overrides it.
   */
  override val viewItemId: String = "InitialItemViewItem"
  abstract val title: String
  abstract val description: String?
  abstract val primaryActionType: InitialItemActionType
  abstract val actionLabel: String?
  abstract val secondaryActionType: InitialItemActionType
  abstract val isDismissible: Boolean
  abstract val footer: String?
  /** The body paragraph under the title and footer. */
  abstract val details: String?
}
