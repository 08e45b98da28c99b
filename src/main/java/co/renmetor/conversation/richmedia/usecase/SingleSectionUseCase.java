/*
 * Contract for rendering one section of inline media onto a canvas, together with a message and a
 * click listener.
 */
package co.renmetor.conversation.richmedia.usecase;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;

import java.util.List;

public interface SingleSectionUseCase {
    void render(FrameLayout canvas, List<? extends TypedRichMedia> inlineMedia,
                BaseConversationItemClickListener clickListener, String message);
}
