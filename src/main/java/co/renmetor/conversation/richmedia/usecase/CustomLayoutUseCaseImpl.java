/*
 * Adapts CustomLayoutUseCase onto one CustomCardProcessor that is fixed at construction and shared
 * by both methods. decorate forwards the listeners, message and media list through the processor's
 * default-argument helper. renderMedia hands a single item straight to renderCard.
 */
package co.renmetor.conversation.richmedia.usecase;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;
import co.renmetor.conversation.richmedia.processors.CustomCardProcessor;

import java.util.List;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.s;

public final class CustomLayoutUseCaseImpl implements CustomLayoutUseCase {
    private final CustomCardProcessor processor;

    public CustomLayoutUseCaseImpl(CustomCardProcessor customCardProcessor) {
        s.h(customCardProcessor, "customCardProcessor");
        this.processor = customCardProcessor;
    }

    @Override
    public void decorate(FrameLayout canvas, BaseConversationItemClickListener clickListener,
                         a<E> longClickListener,
                         List<? extends TypedRichMedia> customCardMedia, String message) {
        s.h(canvas, "canvas");
        s.h(clickListener, "clickListener");
        s.h(longClickListener, "longClickListener");
        s.h(customCardMedia, "customCardMedia");
        s.h(message, "message");
        // The argument order differs from decorate's own: here message comes before
        // customCardMedia. The explicit false is sent together with mask 32 and a null handler.
        CustomCardProcessor.DefaultImpls.process$default(processor, canvas, clickListener, longClickListener, message, customCardMedia, false, 32, null);
    }

    @Override
    public void renderMedia(FrameLayout canvas, TypedRichMedia outlineMedia) {
        s.h(canvas, "canvas");
        // Only canvas goes through s.h here; outlineMedia is forwarded exactly as received.
        processor.renderCard(canvas, outlineMedia);
    }
}
