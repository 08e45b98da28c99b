/*
 * Renders a single inline section in two steps. First it passes the media to an InlineProcessor
 * with shouldLinkify turned off. Then it runs a Linkifier over the filled canvas, using the same
 * click listener.
 */
package co.renmetor.conversation.richmedia.usecase;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.Linkifier;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;
import co.renmetor.conversation.richmedia.processors.InlineProcessor;

import java.util.List;

import sdk.pendo.io.fk.s;

public final class SingleSectionUseCaseImpl implements SingleSectionUseCase {
    private final InlineProcessor inlineProcessor;
    private final Linkifier linkifier;

    public SingleSectionUseCaseImpl(InlineProcessor inlineProcessor, Linkifier linkifier) {
        s.h(inlineProcessor, "inlineProcessor");
        s.h(linkifier, "linkifier");
        this.inlineProcessor = inlineProcessor;
        this.linkifier = linkifier;

    }

    @Override
    public void render(FrameLayout canvas, List<? extends TypedRichMedia> inlineMedia,
                       BaseConversationItemClickListener clickListener, String message) {
        s.h(canvas, "canvas");
        s.h(inlineMedia, "inlineMedia");
        s.h(clickListener, "clickListener");
        s.h(message, "message");
        // Mask 16 sets bit 0x10, so process receives false for shouldLinkify. linkifier.linkify is
        // then called separately.
        InlineProcessor.DefaultImpls.process$default(inlineProcessor, canvas, clickListener, message, inlineMedia, false, 16, null);
        // Runs after process, so the linkifier gets the canvas with the content the inline
        // processor placed in it.
        linkifier.linkify(canvas, clickListener);
    }
}
