/*
 * Contract for decorating a canvas with a mixed list of rich media, listeners and a message. It
 * also provides a static helper that supplies the shouldLinkify default before calling decorate.
 */
package co.renmetor.conversation.richmedia.usecase;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;

import java.util.List;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;

public interface MultiSectionUseCase {
    void decorate(FrameLayout canvas, BaseConversationItemClickListener clickListener,
                  a<E> longClickListener,
                  List<? extends TypedRichMedia> mixList, String message, boolean shouldLinkify);

    final class DefaultImpls {
        // Default-argument bridge: bit 0x20 of the mask selects the default (false) for shouldLinkify
        public static void decorate$default(MultiSectionUseCase useCase, FrameLayout canvas,
                BaseConversationItemClickListener clickListener, a longClickListener, List mixList, String message,
                boolean shouldLinkify, int mask, Object handler) {
            // A non-null handler asks for a super call with default arguments, which this helper
            // rejects with an exception instead of delegating.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decorate");
            }
            // Example: mask 32 has bit 0x20 set, so decorate receives false. Mask 0 keeps the
            // caller's shouldLinkify, and other mask bits are ignored here.
            useCase.decorate(canvas, clickListener, longClickListener, mixList, message, (mask & 0x20) != 0 ? false : shouldLinkify);
        }
    }
}
