/*
 * The contract for drawing custom-card rich media into a FrameLayout. process renders a whole list
 * of media for a message, either replacing the canvas content or appending to it. renderCard adds
 * the view for a single media item.
 */
package co.renmetor.conversation.richmedia.processors;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;

import java.util.List;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;

public interface CustomCardProcessor {
    void process(FrameLayout canvas, BaseConversationItemClickListener clickListener, a<E> longClickListener, String message, List<? extends TypedRichMedia> customCardRichMedia, boolean append);

    void renderCard(FrameLayout canvas, TypedRichMedia richMedia);

    public static final class DefaultImpls {
        /**
         * Bit 32 of mask marks append as omitted, which turns it into false. Otherwise the given
         * append is used. Any non-null handler is rejected with UnsupportedOperationException.
         */
        public static void process$default(CustomCardProcessor customCardProcessor, FrameLayout canvas, BaseConversationItemClickListener clickListener, a longClickListener, String message, List customCardRichMedia, boolean append, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 32) != 0) {
                    append = false;
                }
                customCardProcessor.process(canvas, clickListener, longClickListener, message, customCardRichMedia, append);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: process");
        }
    }
}
