package co.renmetor.conversation.richmedia.usecase;

import android.widget.FrameLayout;

import co.renmetor.conversation.richmedia.processors.PlainTextProcessor;

import sdk.pendo.io.fk.s;

public final class NoDecorationUseCaseImpl implements NoDecorationUseCase {
    private final PlainTextProcessor processor;

    public NoDecorationUseCaseImpl(PlainTextProcessor plainTextProcessor) {
        s.h(plainTextProcessor, "plainTextProcessor");
        this.processor = plainTextProcessor;
    }

    @Override
    public void render(FrameLayout canvas, String message) {
        s.h(canvas, "canvas");
        s.h(message, "message");
        // This delegates unchanged. When PlainTextProcessorImpl is the processor, views already in
        // canvas are removed first.
        processor.render(canvas, message);
    }
}
