package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.InlineLink;
import co.renmetor.conversation.richmedia.models.Link;
import co.renmetor.conversation.richmedia.models.LinkClickInfo;
import co.renmetor.conversation.richmedia.models.RichMediaType;

import com.garbeno.common.ViewUtilKt;
import com.garbeno.coreui.customViews.span.ClickableForegroundColorSpan;

import java.util.List;
import java.util.stream.Collectors;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.ok.o;

/**
 * Plugin to handle external link rich media.
 *
 * It sets the correct color to indicate it is a link and trigger the correct {@link LinkClickInfo} on click
 */
public final class LinkPlugin implements InlineRichMediaPlugin<InlineLink> {
    @NonNull
    @Override
    public SpannableString process(@NonNull Context context, @NonNull BaseConversationItemClickListener clickListener, a<E> messageOptionsUpdateListener, @NonNull RichMediaData<InlineLink> media, @NonNull String message, @NonNull String apiUrl) {
        // Items of other types in getItems() are dropped. If none remain, the message comes back
        // unchanged with no spans.
        List<InlineLink> richMediaList = media.getItems().stream()
                .filter(typeRichMedia -> typeRichMedia instanceof InlineLink)
                .map(typeRichMedia -> (InlineLink) typeRichMedia)
                .collect(Collectors.toList());
        String cleanedMessageFromRichMedia = message;
        // Drop the " (url)" suffix that follows each link text in the message
        for(InlineLink richMediaItem : richMediaList) {
            cleanedMessageFromRichMedia = o.F(cleanedMessageFromRichMedia, " (" + richMediaItem.getUrl() + ")", "", true);
        }
        // The spans index the cleaned text, not the original message, so the text search below
        // must also use the cleaned text.
        SpannableString spannableString = new SpannableString(cleanedMessageFromRichMedia);

        for(InlineLink richMedia : richMediaList) {
            Resources.Theme theme = context.getTheme();
            int linkTextColor = ViewUtilKt.getColorFromAttr(theme, android.R.attr.textColorLink);

            ClickableForegroundColorSpan colorSpan = new ClickableForegroundColorSpan(linkTextColor, () -> {
                clickListener.onLinkClicked(new LinkClickInfo.SingleClick<>(new Link.ExternalLink(richMedia.getUrl())));
                return E.a;
            });

            // The search starts at 0 and skips ranges already given to an earlier link, so links
            // with equal text receive successive ranges. Each span's click opens the URL of its own item.
            int index = o.d0(cleanedMessageFromRichMedia, richMedia.getText(), 0, false, 6, null);
            while (index != -1 && spannableString.getSpans(index, index + richMedia.getText().length(), ClickableForegroundColorSpan.class).length > 0) {
                index = o.d0(cleanedMessageFromRichMedia, richMedia.getText(), index + 1, false, 4, null);
            }

            // A link whose text is not found gets no span and no click handling.
            if (index != -1) {
                spannableString.setSpan(colorSpan, index, index + richMedia.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    @NonNull
    @Override
    public RichMediaType getType() {
        return RichMediaType.LINK;
    }
}
