/*
 * Declares the contract for drawing a message and a list of inline rich media into a frame layout.
 * It also provides a static helper that fills in the shouldLinkify default before calling process.
 */
package co.renmetor.conversation.richmedia.processors;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;

import java.util.List;

public interface InlineProcessor {
    void process(FrameLayout canvas, BaseConversationItemClickListener clickListener, String message, List<? extends TypedRichMedia> inlineList, boolean shouldLinkify);// Process In-Line rich media template

    final class DefaultImpls {
        // Default-argument bridge: bit 0x10 of the mask selects the default (false) for shouldLinkify
        public static void process$default(InlineProcessor processor, FrameLayout canvas,
                BaseConversationItemClickListener clickListener, String message, List inlineList,
                boolean shouldLinkify, int mask, Object handler) {
            // A non-null handler asks for a super call with default arguments, which this helper
            // rejects by throwing rather than delegating.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: process");
            }
            // Example: mask 16 sets bit 0x10, so process receives false whatever shouldLinkify
            // held. Mask 0 passes the caller's value through unchanged, and other mask bits are
            // ignored.
            processor.process(canvas, clickListener, message, inlineList, (mask & 0x10) != 0 ? false : shouldLinkify);
        }
    }
}
