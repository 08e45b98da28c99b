/*
 * The two-step contract for drawing block rich media into a FrameLayout: prepareLayout readies the
 * canvas, then processBlock adds one rendered block for a message.
 */
package co.renmetor.conversation.richmedia.processors;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;

public interface BlockProcessor {
    void prepareLayout(FrameLayout canvas);

    void processBlock(FrameLayout canvas, BaseConversationItemClickListener clickListener, String message, TypedRichMedia blockRichMedia);
}
