/*
 * Paints a background color behind one range of the message, taken from the Highlight item's start
 * and end. The color comes from the theme attribute colorHighlightSurfaceDark. The method returns
 * a new SpannableString and adds no click handling; the listeners and apiUrl are not read.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import androidx.annotation.NonNull;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.Highlight;
import co.renmetor.conversation.richmedia.models.RichMediaType;

import com.garbeno.common.R;
import com.garbeno.common.ViewUtilKt;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;

/**
 * A plugin that handles highlight rich media
 *
 * It sets the background color for the given range
 */
public final class HighlightPlugin implements InlineRichMediaPlugin<Highlight> {
    @NonNull
    @Override
    public SpannableString process(@NonNull Context context, @NonNull BaseConversationItemClickListener clickListener, a<E> messageOptionsUpdateListener, @NonNull RichMediaData<Highlight> media, @NonNull String message, @NonNull String apiUrl) {
        Highlight continuousMedia = media.getItem();
        SpannableString spannableString = new SpannableString(message);

        Resources.Theme theme = context.getTheme();
        // The color is resolved from the context's theme on every call, so it follows whichever
        // theme that context carries.
        int highlightSurfaceColor = ViewUtilKt.getColorFromAttr(theme, R.attr.colorHighlightSurfaceDark);

        BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(highlightSurfaceColor);
        // For "hello world" with start 6 and end 11, only "world" gets the background, because the
        // end is exclusive. Both offsets must lie within the message, or setSpan throws.
        spannableString.setSpan(bgColorSpan, continuousMedia.getStart(), continuousMedia.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @NonNull
    @Override
    public RichMediaType getType() {
        return RichMediaType.HIGHLIGHT;
    }
}
