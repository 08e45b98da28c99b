/*
 * Abstract base for text message rows, declaring send status, formatted time, parsed sections and
 * rich media for subclasses to supply.
 */
package co.renmetor.conversation.domain.model

import co.renmetor.conversation.richmedia.models.Section
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import com.garbeno.core.data.store.model.FeedSendState

public abstract class ConversationTextMessageViewItem : BaseConversationMessageViewItem() {
  public abstract val state: FeedSendState

  public abstract val formattedTimestamp: String?

  public abstract val sendViewState: SendViewState

  /**
   * Uses feedKey as the row id, so two text rows with the same feedKey share an id.
   */
  public override val viewItemId: String
    get() = feedKey

  public abstract val isSendFailed: Boolean

  public abstract val isInSendingState: Boolean

  public abstract val sections: List<Section>

  public abstract val richMedia: List<TypedRichMedia>
}
