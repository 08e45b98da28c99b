/*
 * Appends a localized edited marker in parentheses after the message and styles only that suffix
 * with the Body2 text appearance and the theme's colorOnSurfaceVariant color. The result is
 * returned as a new SpannableString. Only the context and the message text are read; the media,
 * both listeners and apiUrl are ignored.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.NonNull;

import co.renmetor.conversation.R;
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.EditedMessage;
import co.renmetor.conversation.richmedia.models.RichMediaType;

import com.garbeno.common.ViewUtilKt;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ce.c;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.ok.o;

/**
 * A plugin that handles edited messages
 *
 * It present the pre-defined edited message
 */
public final class EditedMessagePlugin implements InlineRichMediaPlugin<EditedMessage> {
    @NonNull
    @Override
    public SpannableString process(@NonNull Context context, @NonNull BaseConversationItemClickListener clickListener, a<E> messageOptionsUpdateListener, @NonNull RichMediaData<EditedMessage> media, @NonNull String message, @NonNull String apiUrl) {
        // The leading space belongs to editedString, so the styled range below covers it. If the
        // resource text is "edited", editedString is " (edited)", nine characters long.
        String editedString = String.format(" (%s)", context.getString(R.string.edited_message));
        String formattedMessage = message + editedString;
        SpannableString spannableString = new SpannableString(formattedMessage);

        // The suffix range starts at o.X(message) + 1 and has the length of editedString. Its end
        // must not pass formattedMessage.length(), which is message.length() +
        // editedString.length(), or setSpan throws.
        int startIndexOfEditedString = o.X(message) + 1;
        int endIndexOfEditedString = startIndexOfEditedString + editedString.length();

        Resources.Theme theme = context.getTheme();
        int colorOnSurfaceVariant = ViewUtilKt.getColorFromAttr(theme, c.colorOnSurfaceVariant);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorOnSurfaceVariant);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, com.garbeno.common.R.style.TextAppearance_Body2);

        // Both spans share one range and use EXCLUSIVE_EXCLUSIVE, so text later inserted at either
        // edge of the suffix does not take its style.
        spannableString.setSpan(textAppearanceSpan, startIndexOfEditedString, endIndexOfEditedString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, startIndexOfEditedString, endIndexOfEditedString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @NonNull
    @Override
    public RichMediaType getType() {
        return RichMediaType.EDITED;
    }
}
