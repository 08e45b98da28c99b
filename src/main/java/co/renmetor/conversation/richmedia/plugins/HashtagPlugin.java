/*
 * Turns one hashtag item into a clickable, link-colored range of the message, using the item's
 * start and end offsets. A click sends a single-click Link.Channel, built from the hashtag's
 * channel id and name, to the item click listener. Only media.getItem() is read, so each call
 * styles exactly one hashtag.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.Hashtag;
import co.renmetor.conversation.richmedia.models.Link;
import co.renmetor.conversation.richmedia.models.LinkClickInfo;
import co.renmetor.conversation.richmedia.models.RichMediaType;

import com.garbeno.common.ViewUtilKt;
import com.garbeno.coreui.customViews.span.ClickableForegroundColorSpan;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;

/**
 * Plugin to handle hashtag rich media item.
 */
public final class HashtagPlugin implements InlineRichMediaPlugin<Hashtag> {
    @NonNull
    @Override
    public SpannableString process(@NonNull Context context, @NonNull BaseConversationItemClickListener clickListener, a<E> messageOptionsUpdateListener, @NonNull RichMediaData<Hashtag> media, @NonNull String message, @NonNull String apiUrl) {
        // The item's offsets must satisfy 0 <= start <= end <= message.length(), or setSpan throws
        // IndexOutOfBoundsException.
        Hashtag hashtag = media.getItem();
        SpannableString spannableString = new SpannableString(message);

        Resources.Theme theme = context.getTheme();
        int linkTextColor = ViewUtilKt.getColorFromAttr(theme, android.R.attr.textColorLink);

        // The lambda captures this call's hashtag and listener, so each span keeps its own channel
        // data, and it returns E.a as its result.
        ClickableForegroundColorSpan colorSpan = new ClickableForegroundColorSpan(linkTextColor, () -> {
            clickListener.onLinkClicked(new LinkClickInfo.SingleClick<>(new Link.Channel(hashtag.getChannelId(), hashtag.getChannelName())));
            return E.a;
        });
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start offset joins the span and text
        // inserted at the end does not.
        spannableString.setSpan(colorSpan, hashtag.getStart(), hashtag.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @NonNull
    @Override
    public RichMediaType getType() {
        return RichMediaType.HASHTAG;
    }
}
