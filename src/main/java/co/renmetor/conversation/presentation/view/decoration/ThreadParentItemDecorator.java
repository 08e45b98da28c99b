/*
 * Declares how a thread parent item gets decorated, with one method for text items and one for
 * media items. Each method receives the shared header binding, the body binding of its own kind
 * and the matching view item model.
 */
package co.renmetor.conversation.presentation.view.decoration;

import co.renmetor.conversation.databinding.ConversationItemHeaderBinding;
import co.renmetor.conversation.databinding.ConversationMediaItemBinding;
import co.renmetor.conversation.databinding.ConversationTextItemBinding;
import co.renmetor.conversation.domain.model.ConversationMediaViewItem;
import co.renmetor.conversation.domain.model.ConversationTextViewItem;

public interface ThreadParentItemDecorator {
    void decorateTextItem(
            ConversationItemHeaderBinding headerBinding,
            ConversationTextItemBinding textItemBinding,
            ConversationTextViewItem conversationTextViewItem);

    /**
     * The media variant takes the same header binding type as the text variant; only the body
     * binding and model differ.
     */
    void decorateMediaItem(
            ConversationItemHeaderBinding headerBinding,
            ConversationMediaItemBinding mediaItemBinding,
            ConversationMediaViewItem conversationMediaViewItem);
}
