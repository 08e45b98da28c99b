/*
 * Forwards plain message rendering to a PlainTextProcessor, after checking that the processor,
 * canvas and message are not null.
 */
package co.renmetor.conversation.richmedia.usecase;

import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;

import co.renmetor.conversation.richmedia.processors.PlainTextProcessor;


public final class NoDecorationUseCaseImpl implements NoDecorationUseCase {
    private final PlainTextProcessor processor;

    public NoDecorationUseCaseImpl(PlainTextProcessor plainTextProcessor) {
        // Throws at construction, rather than at the first render, if no processor is supplied.
        Intrinsics.checkNotNullParameter(plainTextProcessor, "plainTextProcessor");
        this.processor = plainTextProcessor;
    }

    @Override
    public void render(FrameLayout canvas, String message) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(message, "message");
        // Adds no behaviour of its own; the processor alone decides how the canvas is filled.
        processor.render(canvas, message);
    }
}
