/*
 * Renders a message as plain text by replacing whatever the canvas holds with a freshly inflated
 * message template.
 */
package co.renmetor.conversation.richmedia.processors;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import co.renmetor.conversation.databinding.ConversationMessageTemplateBinding;

import sdk.pendo.io.fk.s;

public final class PlainTextProcessorImpl implements PlainTextProcessor {

    @Override
    public void render(FrameLayout canvas, String message) {
        s.h(canvas, "canvas");
        s.h(message, "message");
        // Clears earlier children first, because a FrameLayout stacks its children. Rendering
        // twice into the same canvas would otherwise layer the old content with the new text.
        canvas.removeAllViews();
        ConversationMessageTemplateBinding binding =
                ConversationMessageTemplateBinding.inflate(LayoutInflater.from(canvas.getContext()));
        s.g(binding, "inflate(layoutInflater)");
        binding.messageText.setText(message);
        canvas.addView(binding.getRoot());
    }
}
