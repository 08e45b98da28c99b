/*
 * Renders an emoji-only message as its own view. It inflates the conversation message template,
 * puts the raw message into its messageText and applies the EmojisOnly text appearance. It then
 * returns the template's root view. Only the context and the message are read.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.renmetor.conversation.databinding.ConversationMessageTemplateBinding;
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.EmojiOnly;
import co.renmetor.conversation.richmedia.models.RichMediaType;

import com.garbeno.coreui.R;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;

/**
 * A plugin that handles rich media views for emojis only message.
 *
 * It presents the emojis under a dedicated text appearance.
 */
public final class EmojiOnlyPlugin implements BlockRichMediaPlugin<EmojiOnly> {
    @NonNull
    @Override
    public View process(@NonNull Context context, @NonNull BaseConversationItemClickListener clickListener, a<E> messageOptionsUpdateListener, @NonNull RichMediaData<EmojiOnly> media, @NonNull String message, @NonNull String apiUrl) {
        // No parent is given here, so the returned root is not attached to any view; the caller
        // adds it.
        ConversationMessageTemplateBinding binding = ConversationMessageTemplateBinding.inflate(LayoutInflater.from(context));
        TextView messageText = binding.messageText;

        messageText.setText(message);
        // The appearance style replaces the template's text attributes that the style defines,
        // while the text set above is kept.
        messageText.setTextAppearance(R.style.TextAppearance_EmojisOnly);

        return binding.getRoot();
    }

    @NonNull
    @Override
    public RichMediaType getType() {
        return RichMediaType.EMOJI_ONLY;
    }
}
